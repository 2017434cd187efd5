/*
 * Binds the views of the dialog_permission layout into one object that exposes a RelativeLayout
 * root and four TextViews. Both inflate overloads inflate the layout and pass the root to bind,
 * and bind may also be called on an existing root. bind looks up the four IDs in a fixed order and
 * builds the object only if every one is found. A missing view makes it log the resource name of
 * the first absent ID and return null, so callers must check for null before using any field.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

public final class DialogPermissionBinding implements RootProvider {
    /**
     * Private; getRoot returns it, typed as RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final TextView permissionRequiredSubTitle;

    public final TextView txtPermissionAllow;

    public final TextView txtPermissionCancel;

    public final TextView txtPermissionRequired;

    /**
     * All four view parameters are TextViews, so swapping two arguments here or in bind still
     * compiles but binds the wrong views. The order must stay in step with bind.
     */
    private DialogPermissionBinding(RelativeLayout rootView,
            TextView permissionRequiredSubTitle, TextView txtPermissionAllow,
            TextView txtPermissionCancel, TextView txtPermissionRequired) {
        this.rootView = rootView;
        this.permissionRequiredSubTitle = permissionRequiredSubTitle;
        this.txtPermissionAllow = txtPermissionAllow;
        this.txtPermissionCancel = txtPermissionCancel;
        this.txtPermissionRequired = txtPermissionRequired;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogPermissionBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false: the root is not attached and gets no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    public static DialogPermissionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach is always false here. When attachToParent is true, addView below attaches the
        // root, and throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.dialog_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind then returns null, a root already added by addView stays in parent.
        return bind(root);
    }

    public static DialogPermissionBinding bind(View rootView) {
        // Stops at the first required view that is missing; id then holds its ID.
        int id;
        missingId: {
            id = R.id.permissionRequiredSubTitle;
            // Every lookup starts from rootView. The TextView cast throws ClassCastException if
            // the found view has another type.
            TextView permissionRequiredSubTitle = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (permissionRequiredSubTitle == null) {
                break missingId;
            }

            id = R.id.txtPermissionAllow;
            TextView txtPermissionAllow = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (txtPermissionAllow == null) {
                break missingId;
            }

            id = R.id.txtPermissionCancel;
            TextView txtPermissionCancel = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (txtPermissionCancel == null) {
                break missingId;
            }

            id = R.id.txtPermissionRequired;
            TextView txtPermissionRequired = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            // Last check. Example: if the first three are found but this one is absent, id stays
            // R.id.txtPermissionRequired and that name is logged.
            if (txtPermissionRequired == null) {
                break missingId;
            }

            // The cast needs rootView to be a RelativeLayout, or it throws ClassCastException.
            return new DialogPermissionBinding((RelativeLayout) rootView,
                    permissionRequiredSubTitle, txtPermissionAllow, txtPermissionCancel,
                    txtPermissionRequired);
        }
        // Only the first missing ID is logged, because the block exits at the first null lookup.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorLogger.log("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
