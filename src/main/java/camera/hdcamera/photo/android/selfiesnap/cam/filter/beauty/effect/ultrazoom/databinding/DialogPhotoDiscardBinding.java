/*
 * Binds the views of the dialog_photo_discard layout into one object that exposes a
 * ConstraintLayout root, a divider View and four TextViews. Each inflate overload inflates the
 * layout and passes the root to bind, and bind can also be called directly on a root inflated
 * elsewhere. bind looks up five IDs in a fixed order and returns a populated object only when all
 * exist. Otherwise it logs the resource name of the first missing ID and returns null, which every
 * caller has to handle.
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

public final class DialogPhotoDiscardBinding implements RootProvider {
    /**
     * Private; getRoot returns it, typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * A plain View, so the divider ID may name a view of any class.
     */
    public final View divider;

    public final TextView txtAllow;

    public final TextView txtCancel;

    public final TextView txtDec;

    public final TextView txtTitle;

    /**
     * Four same-typed TextView parameters are positional. Their order must match the constructor
     * call in bind, or fields silently hold the wrong views.
     */
    private DialogPhotoDiscardBinding(ConstraintLayout rootView, View divider,
            TextView txtAllow, TextView txtCancel, TextView txtDec,
            TextView txtTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.txtAllow = txtAllow;
        this.txtCancel = txtCancel;
        this.txtDec = txtDec;
        this.txtTitle = txtTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogPhotoDiscardBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and false, so the root is detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    public static DialogPhotoDiscardBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach is always false for the inflater. With attachToParent true, addView below
        // attaches the root, and a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_photo_discard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A null result from bind leaves any root already added by addView in parent.
        return bind(root);
    }

    public static DialogPhotoDiscardBinding bind(View rootView) {
        // Stops at the first required view that is missing; id then holds its ID.
        int id;
        missingId: {
            id = R.id.divider;
            // The result is used uncast, so this lookup never throws ClassCastException, whatever
            // the view's type.
            View divider = AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (divider == null) {
                break missingId;
            }

            id = R.id.txtAllow;
            // The cast throws ClassCastException if the view under this ID is not a TextView.
            TextView txtAllow = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (txtAllow == null) {
                break missingId;
            }

            id = R.id.txtCancel;
            TextView txtCancel = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (txtCancel == null) {
                break missingId;
            }

            id = R.id.txtDec;
            TextView txtDec = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (txtDec == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (txtTitle == null) {
                // Example: divider, allow, cancel and description found but the title missing
                // leaves id at R.id.txtTitle, so that name is logged.
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new DialogPhotoDiscardBinding((ConstraintLayout) rootView, divider, txtAllow,
                    txtCancel, txtDec, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorLogger.log("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
