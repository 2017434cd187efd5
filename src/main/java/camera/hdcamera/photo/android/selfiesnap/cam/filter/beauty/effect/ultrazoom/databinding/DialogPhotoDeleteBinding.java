/*
 * Binds the views of the dialog_photo_delete layout into one object that exposes a
 * ConstraintLayout root, a divider View and four TextViews. Both inflate overloads inflate the
 * layout and pass its root to bind, and bind can also be used on a root inflated elsewhere. bind
 * looks up five IDs in a fixed order and builds the object only if all are found. Otherwise it
 * logs the resource name of the first missing ID and returns null, so callers must test the
 * result.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

public final class DialogPhotoDeleteBinding implements RootProvider {
    /**
     * Private; getRoot returns it, typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Held as a plain View, so any view class under the divider ID is accepted.
     */
    public final View divider;

    public final TextView txtCancel;

    public final TextView txtDec;

    public final TextView txtDelete;

    public final TextView txtTitle;

    /**
     * The four TextView parameters are positional and share a type. Their order must match the
     * call in bind, or fields silently point at the wrong views.
     */
    private DialogPhotoDeleteBinding(ConstraintLayout rootView, View divider,
            TextView txtCancel, TextView txtDec, TextView txtDelete,
            TextView txtTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.txtCancel = txtCancel;
        this.txtDec = txtDec;
        this.txtDelete = txtDelete;
        this.txtTitle = txtTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogPhotoDeleteBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the root is not attached and takes no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    public static DialogPhotoDeleteBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach. With attachToParent true, addView below does it, and
        // a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_photo_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind returns null after addView, the root remains in parent.
        return bind(root);
    }

    public static DialogPhotoDeleteBinding bind(View rootView) {
        // Stops at the first required view that is missing; id then holds its ID.
        int id;
        missingId: {
            id = R.id.divider;
            // No cast is applied here, so unlike the TextView lookups this one cannot throw
            // ClassCastException.
            View divider = AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (divider == null) {
                break missingId;
            }

            id = R.id.txtCancel;
            // The cast throws ClassCastException if this ID names a view that is not a TextView.
            TextView txtCancel = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (txtCancel == null) {
                break missingId;
            }

            id = R.id.txtDec;
            TextView txtDec = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (txtDec == null) {
                break missingId;
            }

            id = R.id.txtDelete;
            TextView txtDelete = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (txtDelete == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (txtTitle == null) {
                // Example: if divider, cancel, description and delete are found but the title is
                // absent, id stays R.id.txtTitle and that name is logged.
                break missingId;
            }

            // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
            return new DialogPhotoDeleteBinding((ConstraintLayout) rootView, divider, txtCancel,
                    txtDec, txtDelete, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorLogger.log("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
