/*
 * Binds the fragment_panorama layout into a holder with two plain views, two nested bindings for
 * included sub-layouts, and the root. inflate creates the tree and calls bind. bind looks up
 * imgPhotoMore and layMoreOption, then finds each included container and passes it to that
 * sub-layout's own binding class. A missing view stops the chain at that id, logs the id's
 * resource name and yields null instead of a holder.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

public final class FragmentPanoramaBinding implements RootProvider {
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView imgPhotoMore;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layMoreOption;

    /**
     * Holds what LayoutPanoCaptureBinding.bind returned for the container under
     * R.id.layoutPanoCapture, not the container view itself. Its child views are reached through
     * this object.
     */
    @androidx.annotation.NonNull
    public final LayoutPanoCaptureBinding layoutPanoCapture;

    @androidx.annotation.NonNull
    public final LayoutPanoReviewBinding layoutPanoReview;

    /**
     * The same object as rootView, so panoLayout and getRoot() return one instance.
     */
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout panoLayout;

    private FragmentPanoramaBinding(
            @androidx.annotation.NonNull android.widget.RelativeLayout rootView,
            @androidx.annotation.NonNull android.widget.ImageView imgPhotoMore,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout layMoreOption,
            @androidx.annotation.NonNull LayoutPanoCaptureBinding layoutPanoCapture,
            @androidx.annotation.NonNull LayoutPanoReviewBinding layoutPanoReview,
            @androidx.annotation.NonNull android.widget.RelativeLayout panoLayout) {
        this.rootView = rootView;
        this.imgPhotoMore = imgPhotoMore;
        this.layMoreOption = layMoreOption;
        this.layoutPanoCapture = layoutPanoCapture;
        this.layoutPanoReview = layoutPanoReview;
        this.panoLayout = panoLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentPanoramaBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes the layout parameters during inflation. When attachToParent is true,
     * parent must be non-null because addView is called on it directly.
     */
    @androidx.annotation.NonNull
    public static FragmentPanoramaBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R.layout.fragment_panorama, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a null result can still leave the tree attached
        // to parent.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentPanoramaBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId: {
            id = R.id.imgPhotoMore;
            android.widget.ImageView imgPhotoMore = (android.widget.ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (imgPhotoMore == null) {
                break missingId;
            }

            id = R.id.layMoreOption;
            androidx.constraintlayout.widget.ConstraintLayout layMoreOption = (androidx.constraintlayout.widget.ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (layMoreOption == null) {
                break missingId;
            }

            id = R.id.layoutPanoCapture;
            // Fetched as a plain View without a cast, since only the nested binding reads its
            // contents.
            android.view.View layoutPanoCapture = AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (layoutPanoCapture == null) {
                break missingId;
            }
            // The nested bind runs before layoutPanoReview is looked up. If the review container
            // is missing, the capture sub-layout has already been bound when this method returns
            // null.
            LayoutPanoCaptureBinding binding_layoutPanoCapture = LayoutPanoCaptureBinding.bind(layoutPanoCapture);

            id = R.id.layoutPanoReview;
            android.view.View layoutPanoReview = AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (layoutPanoReview == null) {
                break missingId;
            }
            // What these nested bind calls return when their own views are missing is decided
            // inside those classes. This method checks only the two containers for null.
            LayoutPanoReviewBinding binding_layoutPanoReview = LayoutPanoReviewBinding.bind(layoutPanoReview);

            // The root view itself serves as the pano layout.
            android.widget.RelativeLayout panoLayout = (android.widget.RelativeLayout) rootView;

            // rootView is cast to RelativeLayout here as well as for panoLayout, and both casts
            // give the same reference. A root of another class throws a ClassCastException at the
            // first cast.
            return new FragmentPanoramaBinding((android.widget.RelativeLayout) rootView, imgPhotoMore,
                    layMoreOption, binding_layoutPanoCapture, binding_layoutPanoReview, panoLayout);
        }
        // id holds whichever of the four ids failed last, for example R.id.layoutPanoReview when
        // only that container is absent.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorLogger.log("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
