/*
 * Binds the views of the dialog_overlay_permission layout into one object that exposes a
 * LinearLayout root, two TextViews and an ImageView. The inflate overloads inflate the layout and
 * hand its root to bind; bind can also be called on a root inflated elsewhere. bind checks three
 * IDs in order and builds the object only when all are present. Otherwise it logs the resource
 * name of the first missing one and returns null.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

public final class DialogOverlayPermissionBinding implements RootProvider {
    /**
     * Private; getRoot returns it, typed as LinearLayout.
     */
    private final LinearLayout rootView;

    public final TextView btnEnableToUnlock2;

    public final ImageView imgOverlay;

    public final TextView textOverLayPermission;

    private DialogOverlayPermissionBinding(LinearLayout rootView,
            TextView btnEnableToUnlock2, ImageView imgOverlay,
            TextView textOverLayPermission) {
        this.rootView = rootView;
        this.btnEnableToUnlock2 = btnEnableToUnlock2;
        this.imgOverlay = imgOverlay;
        this.textOverLayPermission = textOverLayPermission;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogOverlayPermissionBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    public static DialogOverlayPermissionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. With attachToParent true, addView below does it, and throws
        // NullPointerException when parent is null.
        View root = inflater.inflate(R.layout.dialog_overlay_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A null result from bind leaves an already added root in parent.
        return bind(root);
    }

    public static DialogOverlayPermissionBinding bind(View rootView) {
        // Stops at the first required view that is missing; id then holds its ID.
        int id;
        missingId: {
            id = R.id.btnEnableToUnlock2;
            TextView btnEnableToUnlock2 = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (btnEnableToUnlock2 == null) {
                break missingId;
            }

            id = R.id.imgOverlay;
            // The cast throws ClassCastException if this ID names a view that is not an ImageView.
            ImageView imgOverlay = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (imgOverlay == null) {
                break missingId;
            }

            id = R.id.textOverLayPermission;
            TextView textOverLayPermission = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (textOverLayPermission == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new DialogOverlayPermissionBinding((LinearLayout) rootView, btnEnableToUnlock2,
                    imgOverlay, textOverLayPermission);
        }
        // Example: if the button and image are found but the text is missing, id holds
        // R.id.textOverLayPermission and that name is logged.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorLogger.log("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
