/*
 * Wraps the item_filter layout: a LinearLayout root holding a RelativeLayout filterParent and two
 * ImageViews, imgDummy and imgFilter. Both inflate overloads build the tree and pass its root to
 * bind. bind looks up the three views in that order and hands them with the root to the private
 * constructor. The first id that yields no view is logged by resource name, and the caller
 * receives null instead of a holder.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

public final class ItemFilterBinding implements RootProvider {
    /**
     * Unlike the ConstraintLayout roots of the other item layouts, this root is a LinearLayout.
     * bind casts to that class, and getRoot returns it typed as such.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * Must be a RelativeLayout or a subclass, because bind casts to it before checking for null.
     */
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout filterParent;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imgDummy;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imgFilter;

    private ItemFilterBinding(
            @androidx.annotation.NonNull android.widget.LinearLayout rootView,
            @androidx.annotation.NonNull android.widget.RelativeLayout filterParent,
            @androidx.annotation.NonNull android.widget.ImageView imgDummy,
            @androidx.annotation.NonNull android.widget.ImageView imgFilter) {
        this.rootView = rootView;
        this.filterParent = filterParent;
        this.imgDummy = imgDummy;
        this.imgFilter = imgFilter;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        // Returns the stored root, the same instance bind received.
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemFilterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     * Inflation never attaches on its own.
     */
    @androidx.annotation.NonNull
    public static ItemFilterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R.layout.item_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a null result can leave the item already added to parent.
        return bind(root);
    }

    /**
     * Looks up filterParent, imgDummy and imgFilter in that order, stopping at the first one
     * missing. For example, if filterParent is found but imgDummy is not, id holds R.id.imgDummy
     * at the break, the log names it, and imgFilter is never searched.
     */
    @androidx.annotation.NonNull
    public static ItemFilterBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId: {
            id = R.id.filterParent;
            android.widget.RelativeLayout filterParent = (android.widget.RelativeLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (filterParent == null) {
                break missingId;
            }

            id = R.id.imgDummy;
            android.widget.ImageView imgDummy = (android.widget.ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (imgDummy == null) {
                break missingId;
            }

            id = R.id.imgFilter;
            android.widget.ImageView imgFilter = (android.widget.ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (imgFilter == null) {
                break missingId;
            }

            // All three lookups succeeded. The root is cast to LinearLayout here, so a root of
            // another class throws a ClassCastException at this point.
            return new ItemFilterBinding((android.widget.LinearLayout) rootView, filterParent, imgDummy,
                    imgFilter);
        }
        // Maps the failed id to its package:type/entry name for the log message before null is
        // returned.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorLogger.log("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
