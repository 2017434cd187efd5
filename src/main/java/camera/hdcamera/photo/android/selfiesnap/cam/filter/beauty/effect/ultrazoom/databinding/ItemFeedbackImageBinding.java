/*
 * Wraps the item_feedback_image layout: a ConstraintLayout root with two ImageViews, imageItem and
 * removeIcon. inflate builds the tree and calls bind. bind looks up both views in that order and
 * passes them with the root to the private constructor. A missing view makes bind log its resource
 * name and return null.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

public final class ItemFeedbackImageBinding implements RootProvider {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageItem;

    /**
     * Found after imageItem, so it is searched for only when imageItem was present.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView removeIcon;

    private ItemFeedbackImageBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull android.widget.ImageView imageItem,
            @androidx.annotation.NonNull android.widget.ImageView removeIcon) {
        this.rootView = rootView;
        this.imageItem = imageItem;
        this.removeIcon = removeIcon;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemFeedbackImageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it. The
     * parent otherwise only shapes the root's layout parameters.
     */
    @androidx.annotation.NonNull
    public static ItemFeedbackImageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R.layout.item_feedback_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks imageItem first, then removeIcon. For example, if imageItem is present and removeIcon
     * is not, id holds R.id.removeIcon at the break and only that name is logged.
     */
    @androidx.annotation.NonNull
    public static ItemFeedbackImageBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId: {
            id = R.id.imageItem;
            // A view under this id that is not an ImageView throws a ClassCastException instead of
            // reaching the null check.
            android.widget.ImageView imageItem = (android.widget.ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (imageItem == null) {
                break missingId;
            }

            id = R.id.removeIcon;
            android.widget.ImageView removeIcon = (android.widget.ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (removeIcon == null) {
                break missingId;
            }

            // Both lookups succeeded. The root is cast to ConstraintLayout only at this point.
            return new ItemFeedbackImageBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    imageItem, removeIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorLogger.log("Missing required view with ID: ".concat(missingId));
        // Callers have to check for null, because this path returns no holder.
        return null;
    }
}
