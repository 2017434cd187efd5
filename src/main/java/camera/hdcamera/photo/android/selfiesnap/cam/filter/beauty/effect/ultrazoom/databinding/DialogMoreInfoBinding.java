/*
 * Binds the views of the dialog_more_info layout into one object that exposes a FrameLayout root
 * and 21 child views. The children are ten TextViews, four ImageViews, four ConstraintLayouts, one
 * MaterialCardView and two LinearLayouts. An instance comes from an inflate overload, which
 * inflates the layout and passes its root to bind, or from calling bind directly on an existing
 * root. bind finds the children one ID at a time in a fixed order and builds the object only if
 * all 21 exist. If one is missing, it logs the resource name of the first missing ID and returns
 * null, so callers must handle a null binding.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import com.google.android.material.card.MaterialCardView;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

public final class DialogMoreInfoBinding implements RootProvider {
    /**
     * Private; getRoot returns it, typed as FrameLayout.
     */
    private final FrameLayout rootView;

    public final TextView btnPositive;

    public final TextView dialogTitle;

    /**
     * One of four ImageViews, bound from the IDs ending One through Four. Their declaration and
     * lookup order is alphabetical, not numeric.
     */
    public final ImageView imgIndicatorFour;

    public final ImageView imgIndicatorOne;

    public final ImageView imgIndicatorThree;

    public final ImageView imgIndicatorTwo;

    /**
     * The four rel fields are ConstraintLayouts. A view with one of these IDs but any other type
     * makes bind throw ClassCastException.
     */
    public final ConstraintLayout relAutoStartPermission;

    public final ConstraintLayout relNotificationPermission;

    public final ConstraintLayout relOverlayPermission;

    public final ConstraintLayout relPhonePermission;

    /**
     * Typed as MaterialCardView, so the view under this ID must be that class or a subclass of it.
     */
    public final MaterialCardView shimmerAgreeAndContinue;

    /**
     * A LinearLayout, like textHeaderLayout; these two are the only LinearLayout children held
     * here.
     */
    public final LinearLayout shimmerView;

    public final TextView subTextAutoStartPermission;

    public final TextView subTextOverlayPermission;

    public final TextView subTextPhonePermission;

    public final TextView subTextShowNotification;

    public final TextView textAutoStartPermission;

    public final LinearLayout textHeaderLayout;

    public final TextView textOverlayPermission;

    public final TextView textPhonePermission;

    public final TextView textShowNotification;

    /**
     * Arguments are positional, and many share a type: swapping two TextView or ImageView
     * arguments here or in the call in bind still compiles but binds fields to the wrong views.
     * The order must match the call in bind.
     */
    private DialogMoreInfoBinding(FrameLayout rootView, TextView btnPositive,
            TextView dialogTitle, ImageView imgIndicatorFour,
            ImageView imgIndicatorOne, ImageView imgIndicatorThree,
            ImageView imgIndicatorTwo, ConstraintLayout relAutoStartPermission,
            ConstraintLayout relNotificationPermission,
            ConstraintLayout relOverlayPermission,
            ConstraintLayout relPhonePermission,
            MaterialCardView shimmerAgreeAndContinue, LinearLayout shimmerView,
            TextView subTextAutoStartPermission,
            TextView subTextOverlayPermission, TextView subTextPhonePermission,
            TextView subTextShowNotification,
            TextView textAutoStartPermission, LinearLayout textHeaderLayout,
            TextView textOverlayPermission, TextView textPhonePermission,
            TextView textShowNotification) {
        this.rootView = rootView;
        this.btnPositive = btnPositive;
        this.dialogTitle = dialogTitle;
        this.imgIndicatorFour = imgIndicatorFour;
        this.imgIndicatorOne = imgIndicatorOne;
        this.imgIndicatorThree = imgIndicatorThree;
        this.imgIndicatorTwo = imgIndicatorTwo;
        this.relAutoStartPermission = relAutoStartPermission;
        this.relNotificationPermission = relNotificationPermission;
        this.relOverlayPermission = relOverlayPermission;
        this.relPhonePermission = relPhonePermission;
        this.shimmerAgreeAndContinue = shimmerAgreeAndContinue;
        this.shimmerView = shimmerView;
        this.subTextAutoStartPermission = subTextAutoStartPermission;
        this.subTextOverlayPermission = subTextOverlayPermission;
        this.subTextPhonePermission = subTextPhonePermission;
        this.subTextShowNotification = subTextShowNotification;
        this.textAutoStartPermission = textAutoStartPermission;
        this.textHeaderLayout = textHeaderLayout;
        this.textOverlayPermission = textOverlayPermission;
        this.textPhonePermission = textPhonePermission;
        this.textShowNotification = textShowNotification;
    }

    @Override
    public FrameLayout getRoot() {
        // The same object that was passed to bind, cast to FrameLayout.
        return rootView;
    }

    public static DialogMoreInfoBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the root is not attached and gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    public static DialogMoreInfoBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater but attach is always false. When attachToParent is
        // true, addView below attaches the root instead, and throws NullPointerException if parent
        // is null.
        View root = inflater.inflate(R.layout.dialog_more_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind returns null after addView ran, the root stays attached to parent.
        return bind(root);
    }

    public static DialogMoreInfoBinding bind(View rootView) {
        // Stops at the first required view that is missing; id then holds its ID.
        int id;
        missingId: {
            id = R.id.btnPositive;
            // Each lookup starts again from rootView, so a full bind makes 21 calls to
            // findViewByIdRecursive.
            TextView btnPositive = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.dialogTitle;
            TextView dialogTitle = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.imgIndicatorFour;
            // The cast throws ClassCastException if the view found under this ID is not an
            // ImageView. This is a different failure from a missing view, which is logged and
            // gives null.
            ImageView imgIndicatorFour = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (imgIndicatorFour == null) {
                break missingId;
            }

            id = R.id.imgIndicatorOne;
            ImageView imgIndicatorOne = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (imgIndicatorOne == null) {
                break missingId;
            }

            id = R.id.imgIndicatorThree;
            ImageView imgIndicatorThree = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (imgIndicatorThree == null) {
                break missingId;
            }

            id = R.id.imgIndicatorTwo;
            ImageView imgIndicatorTwo = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (imgIndicatorTwo == null) {
                break missingId;
            }

            id = R.id.relAutoStartPermission;
            ConstraintLayout relAutoStartPermission = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (relAutoStartPermission == null) {
                break missingId;
            }

            id = R.id.relNotificationPermission;
            ConstraintLayout relNotificationPermission = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (relNotificationPermission == null) {
                break missingId;
            }

            id = R.id.relOverlayPermission;
            ConstraintLayout relOverlayPermission = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (relOverlayPermission == null) {
                break missingId;
            }

            id = R.id.relPhonePermission;
            ConstraintLayout relPhonePermission = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (relPhonePermission == null) {
                break missingId;
            }

            id = R.id.shimmerAgreeAndContinue;
            // The cast succeeds for a MaterialCardView or any subclass of it; any other view type
            // throws.
            MaterialCardView shimmerAgreeAndContinue = (MaterialCardView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (shimmerAgreeAndContinue == null) {
                break missingId;
            }

            id = R.id.shimmerView;
            // shimmerView and textHeaderLayout are cast to LinearLayout, so a different layout
            // class in the XML under either ID throws here.
            LinearLayout shimmerView = (LinearLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (shimmerView == null) {
                break missingId;
            }

            id = R.id.subTextAutoStartPermission;
            TextView subTextAutoStartPermission = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (subTextAutoStartPermission == null) {
                break missingId;
            }

            id = R.id.subTextOverlayPermission;
            TextView subTextOverlayPermission = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (subTextOverlayPermission == null) {
                break missingId;
            }

            id = R.id.subTextPhonePermission;
            TextView subTextPhonePermission = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (subTextPhonePermission == null) {
                break missingId;
            }

            id = R.id.subTextShowNotification;
            TextView subTextShowNotification = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (subTextShowNotification == null) {
                break missingId;
            }

            id = R.id.textAutoStartPermission;
            TextView textAutoStartPermission = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (textAutoStartPermission == null) {
                break missingId;
            }

            // Lookups follow the alphabetical field order, which is why this LinearLayout falls
            // between the TextView lookups.
            id = R.id.textHeaderLayout;
            LinearLayout textHeaderLayout = (LinearLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (textHeaderLayout == null) {
                break missingId;
            }

            id = R.id.textOverlayPermission;
            TextView textOverlayPermission = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (textOverlayPermission == null) {
                break missingId;
            }

            id = R.id.textPhonePermission;
            TextView textPhonePermission = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (textPhonePermission == null) {
                break missingId;
            }

            // Last of the 21 checks. Example: if only this view is absent, 20 lookups succeed,
            // then id is left at R.id.textShowNotification and that name is logged.
            id = R.id.textShowNotification;
            TextView textShowNotification = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (textShowNotification == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. rootView must be a FrameLayout, or
            // the cast throws ClassCastException.
            return new DialogMoreInfoBinding((FrameLayout) rootView, btnPositive, dialogTitle,
                    imgIndicatorFour, imgIndicatorOne, imgIndicatorThree, imgIndicatorTwo,
                    relAutoStartPermission, relNotificationPermission, relOverlayPermission,
                    relPhonePermission, shimmerAgreeAndContinue, shimmerView,
                    subTextAutoStartPermission, subTextOverlayPermission, subTextPhonePermission,
                    subTextShowNotification, textAutoStartPermission, textHeaderLayout,
                    textOverlayPermission, textPhonePermission, textShowNotification);
        }
        // Only the first missing ID is reported. If btnPositive and textShowNotification are both
        // absent, just btnPositive is logged, because the block exits at the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorLogger.log("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
