/*
 * Binds the views of the after-call feature settings layout, with a toolbar, a shutter-sound row
 * and a toggle image, into typed final fields. inflate inflates without attaching, adds the root
 * to the parent by hand if asked, and passes it to bind. bind searches for ten IDs in order and
 * stops at the first one missing. It then logs that ID's resource name and returns null, so a
 * non-null binding has every field set.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

/**
 * Only bind creates instances, because the constructor is private, and every view reference is
 * final once bound.
 */
public final class ActivityAfterCallFeatureBinding implements RootProvider {
    public final View adContainer;
    public final ConstraintLayout clShutterSound;
    public final ConstraintLayout clToolbar;
    public final View divider;
    public final ImageView imgSwitchToggle;
    public final AppCompatImageView ivBack;
    public final ConstraintLayout llAdContainer;
    public final AppCompatTextView tvPhotoQualityTitlePer;
    public final AppCompatTextView tvShutterSound;
    public final AppCompatTextView tvTitle;
    /**
     * Returned by getRoot; unlike the other two bindings, no public field aliases the root.
     */
    private final ConstraintLayout rootView;

    private ActivityAfterCallFeatureBinding(ConstraintLayout rootView, View adContainer, ConstraintLayout clShutterSound,
                                            ConstraintLayout clToolbar, View divider, ImageView imgSwitchToggle, AppCompatImageView ivBack,
                                            ConstraintLayout llAdContainer, AppCompatTextView tvPhotoQualityTitlePer,
                                            AppCompatTextView tvShutterSound, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.clShutterSound = clShutterSound;
        this.clToolbar = clToolbar;
        this.divider = divider;
        this.imgSwitchToggle = imgSwitchToggle;
        this.ivBack = ivBack;
        this.llAdContainer = llAdContainer;
        this.tvPhotoQualityTitlePer = tvPhotoQualityTitlePer;
        this.tvShutterSound = tvShutterSound;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityAfterCallFeatureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAfterCallFeatureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The attach flag is always false, so that inflate returns the layout root and not the
        // parent. A non-null parent is still used for layout parameters.
        View root = inflater.inflate(R.layout.activity_after_call_feature, parent, false);
        // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns null when any required ID is absent. The root is cast to ConstraintLayout only at
     * the final return, so a root of another type throws there, and only after all ten lookups
     * succeed.
     */
    public static ActivityAfterCallFeatureBinding bind(View rootView) {
        // Tracks the ID being searched, so the code after the block can name the missing one.
        int id;
        missingId:
        {
            // Order matters for reporting: if both ad_container and tvTitle are missing, only
            // ad_container is logged, because the first break skips every later lookup.
            id = R.id.ad_container;
            View adContainer = AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (adContainer == null) break missingId;
            id = R.id.clShutterSound;
            ConstraintLayout clShutterSound = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (clShutterSound == null) break missingId;
            id = R.id.clToolbar;
            ConstraintLayout clToolbar = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (clToolbar == null) break missingId;
            id = R.id.divider;
            View divider = AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (divider == null) break missingId;
            id = R.id.imgSwitchToggle;
            ImageView imgSwitchToggle = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (imgSwitchToggle == null) break missingId;
            id = R.id.ivBack;
            AppCompatImageView ivBack = (AppCompatImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (ivBack == null) break missingId;
            id = R.id.llAdContainer;
            ConstraintLayout llAdContainer = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (llAdContainer == null) break missingId;
            id = R.id.tvPhotoQualityTitlePer;
            AppCompatTextView tvPhotoQualityTitlePer = (AppCompatTextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (tvPhotoQualityTitlePer == null) break missingId;
            id = R.id.tvShutterSound;
            AppCompatTextView tvShutterSound = (AppCompatTextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (tvShutterSound == null) break missingId;
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = (AppCompatTextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (tvTitle == null) break missingId;
            // Reached only when all ten lookups returned non-null views.
            return new ActivityAfterCallFeatureBinding((ConstraintLayout) rootView, adContainer, clShutterSound, clToolbar, divider,
                    imgSwitchToggle, ivBack, llAdContainer, tvPhotoQualityTitlePer, tvShutterSound, tvTitle);
        }
        // Converts the last attempted ID into its "package:type/entry" name; the local may reuse
        // the label's name because labels live in their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorLogger.log("Missing required view with ID: ".concat(missingId));
        // Failure gives null, not an exception, so callers must check before using any field.
        return null;
    }
}
