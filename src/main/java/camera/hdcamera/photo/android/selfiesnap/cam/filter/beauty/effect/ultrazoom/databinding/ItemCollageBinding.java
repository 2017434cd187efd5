/*
 * Wraps the item_collage layout: a ConstraintLayout root holding one ImageView under
 * R.id.collage_thumb. inflate builds the tree and calls bind. bind looks up that single view and
 * either builds the holder or, if the view is absent, logs the id's resource name and returns
 * null.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

public final class ItemCollageBinding implements RootProvider {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Fetched from R.id.collage_thumb. The underscore id maps to this camelCase field.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView collageThumb;

    private ItemCollageBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull android.widget.ImageView collageThumb) {
        this.rootView = rootView;
        this.collageThumb = collageThumb;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemCollageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     * Inflation itself never attaches.
     */
    @androidx.annotation.NonNull
    public static ItemCollageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R.layout.item_collage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a null result can still leave the item attached.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemCollageBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId: {
            // With only one lookup, a failure always reports R.id.collage_thumb.
            id = R.id.collage_thumb;
            android.widget.ImageView collageThumb = (android.widget.ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (collageThumb == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a ConstraintLayout throws a
            // ClassCastException after the thumbnail lookup succeeded.
            return new ItemCollageBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    collageThumb);
        }
        // Builds the package:type/entry name of the missing id for the log line before null is
        // returned.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorLogger.log("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
