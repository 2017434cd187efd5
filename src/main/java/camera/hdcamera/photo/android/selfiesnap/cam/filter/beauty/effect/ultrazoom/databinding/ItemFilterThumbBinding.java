/*
 * Gives typed access to the views of the item_filter_thumb layout. Either inflate overload builds
 * the layout and passes its root to bind. bind looks up the four child views by ID and builds the
 * holder only when every lookup succeeds; otherwise it logs the first ID it could not find and
 * returns null. Callers inflate or bind once, then read the public final fields and getRoot.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

public final class ItemFilterThumbBinding implements RootProvider {
    /**
     * Private and reached through getRoot; it is the same object bind received, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView filterImage;

    @NonNull
    public final CardView mainCard;

    @NonNull
    public final ConstraintLayout mainView;

    @NonNull
    public final CardView subCard;

    private ItemFilterThumbBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView filterImage,
            @NonNull CardView mainCard, @NonNull ConstraintLayout mainView, @NonNull CardView subCard) {
        this.rootView = rootView;
        this.filterImage = filterImage;
        this.mainCard = mainCard;
        this.mainView = mainView;
        this.subCard = subCard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterThumbBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no parent to build LayoutParams from,
        // so the item is inflated without them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterThumbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflater returns the item's own root, which bind needs; a
        // non-null parent still supplies LayoutParams for that root.
        View root = inflater.inflate(R.layout.item_filter_thumb, parent, false);
        // Attaching here with addView keeps the returned view as the item rather than the parent;
        // this branch requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterThumbBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before the lookup, so breaking out of this labeled block
        // leaves id naming the view that was not found. Example: filterImage is found and mainCard
        // is not, so id is R.id.mainCard and mainView and subCard are never searched.
        missingId: {
            id = R.id.filterImage;
            // The cast assumes the layout declares this ID on an ImageView; any other widget type
            // throws ClassCastException instead of taking the missing-ID path.
            ImageView filterImage = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (filterImage == null) {
                break missingId;
            }

            id = R.id.mainCard;
            CardView mainCard = (CardView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (mainCard == null) {
                break missingId;
            }

            id = R.id.mainView;
            ConstraintLayout mainView = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (mainView == null) {
                break missingId;
            }

            id = R.id.subCard;
            CardView subCard = (CardView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (subCard == null) {
                break missingId;
            }

            // Reached only after all four lookups returned non-null; the root must be a
            // ConstraintLayout or the cast throws.
            return new ItemFilterThumbBinding((ConstraintLayout) rootView, filterImage, mainCard, mainView,
                    subCard);
        }
        // getResourceName gives the full package:type/entry name of the failing ID, so the log
        // shows which view the layout lacks, and the caller receives null instead of a holder.
        ErrorLogger.log("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
