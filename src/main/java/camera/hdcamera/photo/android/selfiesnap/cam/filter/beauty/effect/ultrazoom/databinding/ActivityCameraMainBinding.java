/*
 * Gives typed references to the views of the activity_camera_main layout, so callers need not look
 * each one up themselves. An instance comes only from bind. Bind looks up every required id under
 * a given root view in a fixed order and hands the results to the private constructor. Both
 * inflate methods first build that root from the layout resource and then defer to bind. When any
 * lookup returns null, bind logs the resource name of that id through ErrorLogger and returns null
 * instead of a binding, so callers must be ready for a null result; getRoot then exposes the root
 * through RootProvider.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.CameraCircleProgressBarView;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.HdCameraNonScrollableRcView;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

public final class ActivityCameraMainBinding implements RootProvider {
    /**
     * Top-level view of the layout, the same object bind received, reached from outside only
     * through getRoot; it is never null on an instance bind returned, because bind casts and
     * passes it only after every lookup succeeded.
     */
    private final ConstraintLayout rootView;

    /**
     * The constructor assigns each public view field exactly once. It runs only after bind has
     * found every id, so none of these fields is null on a returned instance. A field's type is
     * the type bind casts the lookup result to, so if the layout changes a view's class, the
     * field, the local variable in bind and the constructor parameter must all change together.
     */
    public final LottieAnimationView cameraAudioControlEnableViews;

    public final ConstraintLayout cameraBottomView;

    public final ImageView cameraClickImage;

    public final ConstraintLayout cameraControllerLayout;

    /**
     * Shares its custom CameraCircleProgressBarView type with panoramaProgressView, but the two
     * come from separate ids and separate lookups in bind, so one can be missing while the other
     * is present, and either absence fails the whole bind.
     */
    public final CameraCircleProgressBarView cameraDecoratedProgressView;

    public final ImageView cameraDurationPointView;

    public final ImageView cameraFlipImg;

    public final CircleImageView cameraImagePhotoVideoThumbnail;

    public final ImageView cameraPhotoSnapShot;

    public final ImageView cameraRecordSimpleVideoImage;

    public final ImageView cameraRecordSlowMotionVideoImage;

    public final ImageView cameraRecordTimeLapseVideoImage;

    public final LinearLayout cameraSeekViewDecoration;

    public final ConstraintLayout cameraTabView;

    public final TextView cameraTextTimeLapseVideoTiming;

    public final TextView cameraTxtVideoTiming;

    public final ConstraintLayout cameraVideoDurationLayout;

    public final ImageView cameraVideoResumePauseImage;

    public final ViewPager2 cameraViewPager;

    public final ConstraintLayout layCameraClick;

    public final ConstraintLayout layCameraPhotoVideoThumbnail;

    public final ConstraintLayout layCameraRecordModernVideo;

    public final ConstraintLayout layClickPhotoVideo;

    public final ConstraintLayout layPanorama;

    public final CameraCircleProgressBarView panoramaProgressView;

    public final ImageView panoramaStartImage;

    public final TextView panoramaTxt;

    public final ConstraintLayout tabLayoutView;

    /**
     * Last of the twenty-nine ids bind checks, so it is looked up only when the other twenty-eight
     * were all found first.
     */
    public final HdCameraNonScrollableRcView tabRecyclerView;

    /**
     * Private so that instances come only from bind, which calls it only after every null check
     * has passed. The arguments are positional and many share a type: eleven are ConstraintLayout
     * and nine are ImageView. Swapping two of them in the call from bind still compiles but ties a
     * field to the wrong view, so the parameter order must stay in step with both the field list
     * and that single call.
     */
    private ActivityCameraMainBinding(ConstraintLayout rootView, LottieAnimationView cameraAudioControlEnableViews, ConstraintLayout cameraBottomView, ImageView cameraClickImage, ConstraintLayout cameraControllerLayout, CameraCircleProgressBarView cameraDecoratedProgressView, ImageView cameraDurationPointView, ImageView cameraFlipImg, CircleImageView cameraImagePhotoVideoThumbnail, ImageView cameraPhotoSnapShot, ImageView cameraRecordSimpleVideoImage, ImageView cameraRecordSlowMotionVideoImage, ImageView cameraRecordTimeLapseVideoImage, LinearLayout cameraSeekViewDecoration, ConstraintLayout cameraTabView, TextView cameraTextTimeLapseVideoTiming, TextView cameraTxtVideoTiming, ConstraintLayout cameraVideoDurationLayout, ImageView cameraVideoResumePauseImage, ViewPager2 cameraViewPager, ConstraintLayout layCameraClick, ConstraintLayout layCameraPhotoVideoThumbnail, ConstraintLayout layCameraRecordModernVideo, ConstraintLayout layClickPhotoVideo, ConstraintLayout layPanorama, CameraCircleProgressBarView panoramaProgressView, ImageView panoramaStartImage, TextView panoramaTxt, ConstraintLayout tabLayoutView, HdCameraNonScrollableRcView tabRecyclerView) {
        this.rootView = rootView;
        this.cameraAudioControlEnableViews = cameraAudioControlEnableViews;
        this.cameraBottomView = cameraBottomView;
        this.cameraClickImage = cameraClickImage;
        this.cameraControllerLayout = cameraControllerLayout;
        this.cameraDecoratedProgressView = cameraDecoratedProgressView;
        this.cameraDurationPointView = cameraDurationPointView;
        this.cameraFlipImg = cameraFlipImg;
        this.cameraImagePhotoVideoThumbnail = cameraImagePhotoVideoThumbnail;
        this.cameraPhotoSnapShot = cameraPhotoSnapShot;
        this.cameraRecordSimpleVideoImage = cameraRecordSimpleVideoImage;
        this.cameraRecordSlowMotionVideoImage = cameraRecordSlowMotionVideoImage;
        this.cameraRecordTimeLapseVideoImage = cameraRecordTimeLapseVideoImage;
        this.cameraSeekViewDecoration = cameraSeekViewDecoration;
        this.cameraTabView = cameraTabView;
        this.cameraTextTimeLapseVideoTiming = cameraTextTimeLapseVideoTiming;
        this.cameraTxtVideoTiming = cameraTxtVideoTiming;
        this.cameraVideoDurationLayout = cameraVideoDurationLayout;
        this.cameraVideoResumePauseImage = cameraVideoResumePauseImage;
        this.cameraViewPager = cameraViewPager;
        this.layCameraClick = layCameraClick;
        this.layCameraPhotoVideoThumbnail = layCameraPhotoVideoThumbnail;
        this.layCameraRecordModernVideo = layCameraRecordModernVideo;
        this.layClickPhotoVideo = layClickPhotoVideo;
        this.layPanorama = layPanorama;
        this.panoramaProgressView = panoramaProgressView;
        this.panoramaStartImage = panoramaStartImage;
        this.panoramaTxt = panoramaTxt;
        this.tabLayoutView = tabLayoutView;
        this.tabRecyclerView = tabRecyclerView;
    }

    /**
     * Resolves every required view under the given view and builds the binding, or returns null.
     * Each lookup goes through AppUpdateUtils.findViewByIdRecursive with the id and the root, and
     * its result is cast to the field's type. A view that exists under that id with a different
     * class makes the cast throw ClassCastException rather than yield null. The checks are nested
     * so the first null ends the chain. For example, if cameraFlipImg were absent, the seven
     * checks before it pass and the eighth fails; control falls out of every block to the logging
     * step with id still holding R.id.cameraFlipImg.
     */
    public static ActivityCameraMainBinding bind(View view) {
        // The id is assigned just before each lookup and read only after a failure, so the
        // assignment must precede the lookup it names; moving it after would make the log report
        // the previous view instead of the missing one.
        int id = R.id.cameraAudioControlEnableViews;
        LottieAnimationView cameraAudioControlEnableViews = (LottieAnimationView) AppUpdateUtils.findViewByIdRecursive(id, view);
        // The order of these checks decides which id gets reported when several views are missing:
        // only the first missing one in this sequence is logged, and the lookups after it never
        // run.
        if (cameraAudioControlEnableViews != null) {
            id = R.id.cameraBottomView;
            ConstraintLayout cameraBottomView = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
            if (cameraBottomView != null) {
                id = R.id.cameraClickImage;
                ImageView cameraClickImage = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, view);
                if (cameraClickImage != null) {
                    id = R.id.cameraControllerLayout;
                    ConstraintLayout cameraControllerLayout = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                    if (cameraControllerLayout != null) {
                        id = R.id.cameraDecoratedProgressView;
                        CameraCircleProgressBarView cameraDecoratedProgressView = (CameraCircleProgressBarView) AppUpdateUtils.findViewByIdRecursive(id, view);
                        if (cameraDecoratedProgressView != null) {
                            id = R.id.cameraDurationPointView;
                            ImageView cameraDurationPointView = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, view);
                            if (cameraDurationPointView != null) {
                                id = R.id.cameraFlipImg;
                                ImageView cameraFlipImg = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, view);
                                if (cameraFlipImg != null) {
                                    id = R.id.cameraImagePhotoVideoThumbnail;
                                    CircleImageView cameraImagePhotoVideoThumbnail = (CircleImageView) AppUpdateUtils.findViewByIdRecursive(id, view);
                                    if (cameraImagePhotoVideoThumbnail != null) {
                                        id = R.id.cameraPhotoSnapShot;
                                        ImageView cameraPhotoSnapShot = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, view);
                                        if (cameraPhotoSnapShot != null) {
                                            id = R.id.cameraRecordSimpleVideoImage;
                                            ImageView cameraRecordSimpleVideoImage = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, view);
                                            if (cameraRecordSimpleVideoImage != null) {
                                                id = R.id.cameraRecordSlowMotionVideoImage;
                                                ImageView cameraRecordSlowMotionVideoImage = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                if (cameraRecordSlowMotionVideoImage != null) {
                                                    id = R.id.cameraRecordTimeLapseVideoImage;
                                                    ImageView cameraRecordTimeLapseVideoImage = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                    if (cameraRecordTimeLapseVideoImage != null) {
                                                        id = R.id.cameraSeekViewDecoration;
                                                        LinearLayout cameraSeekViewDecoration = (LinearLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                        if (cameraSeekViewDecoration != null) {
                                                            id = R.id.cameraTabView;
                                                            ConstraintLayout cameraTabView = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                            if (cameraTabView != null) {
                                                                id = R.id.cameraTextTimeLapseVideoTiming;
                                                                TextView cameraTextTimeLapseVideoTiming = (TextView) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                if (cameraTextTimeLapseVideoTiming != null) {
                                                                    id = R.id.cameraTxtVideoTiming;
                                                                    TextView cameraTxtVideoTiming = (TextView) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                    if (cameraTxtVideoTiming != null) {
                                                                        id = R.id.cameraVideoDurationLayout;
                                                                        ConstraintLayout cameraVideoDurationLayout = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                        if (cameraVideoDurationLayout != null) {
                                                                            id = R.id.cameraVideoResumePauseImage;
                                                                            ImageView cameraVideoResumePauseImage = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                            if (cameraVideoResumePauseImage != null) {
                                                                                id = R.id.cameraViewPager;
                                                                                ViewPager2 cameraViewPager = (ViewPager2) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                if (cameraViewPager != null) {
                                                                                    id = R.id.layCameraClick;
                                                                                    ConstraintLayout layCameraClick = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                    if (layCameraClick != null) {
                                                                                        id = R.id.layCameraPhotoVideoThumbnail;
                                                                                        ConstraintLayout layCameraPhotoVideoThumbnail = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                        if (layCameraPhotoVideoThumbnail != null) {
                                                                                            id = R.id.layCameraRecordModernVideo;
                                                                                            ConstraintLayout layCameraRecordModernVideo = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                            if (layCameraRecordModernVideo != null) {
                                                                                                id = R.id.layClickPhotoVideo;
                                                                                                ConstraintLayout layClickPhotoVideo = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                if (layClickPhotoVideo != null) {
                                                                                                    id = R.id.layPanorama;
                                                                                                    ConstraintLayout layPanorama = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                    if (layPanorama != null) {
                                                                                                        id = R.id.panoramaProgressView;
                                                                                                        CameraCircleProgressBarView panoramaProgressView = (CameraCircleProgressBarView) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                        if (panoramaProgressView != null) {
                                                                                                            id = R.id.panoramaStartImage;
                                                                                                            ImageView panoramaStartImage = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                            if (panoramaStartImage != null) {
                                                                                                                id = R.id.panoramaTxt;
                                                                                                                TextView panoramaTxt = (TextView) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                                if (panoramaTxt != null) {
                                                                                                                    id = R.id.tabLayoutView;
                                                                                                                    ConstraintLayout tabLayoutView = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                                    if (tabLayoutView != null) {
                                                                                                                        id = R.id.tabRecyclerView;
                                                                                                                        HdCameraNonScrollableRcView tabRecyclerView = (HdCameraNonScrollableRcView) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                                        if (tabRecyclerView != null) {
                                                                                                                            // Reached only when all twenty-nine lookups returned
                                                                                                                            // non-null. The root itself is cast to
                                                                                                                            // ConstraintLayout, so the view passed to bind must
                                                                                                                            // be a ConstraintLayout; any other view type throws
                                                                                                                            // ClassCastException here, even though every child
                                                                                                                            // lookup has already succeeded.
                                                                                                                            return new ActivityCameraMainBinding((ConstraintLayout) view, cameraAudioControlEnableViews, cameraBottomView, cameraClickImage, cameraControllerLayout, cameraDecoratedProgressView, cameraDurationPointView, cameraFlipImg, cameraImagePhotoVideoThumbnail, cameraPhotoSnapShot, cameraRecordSimpleVideoImage, cameraRecordSlowMotionVideoImage, cameraRecordTimeLapseVideoImage, cameraSeekViewDecoration, cameraTabView, cameraTextTimeLapseVideoTiming, cameraTxtVideoTiming, cameraVideoDurationLayout, cameraVideoResumePauseImage, cameraViewPager, layCameraClick, layCameraPhotoVideoThumbnail, layCameraRecordModernVideo, layClickPhotoVideo, layPanorama, panoramaProgressView, panoramaStartImage, panoramaTxt, tabLayoutView, tabRecyclerView);
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the failure path reaches this line, since success returns from inside the innermost
        // check. getResourceName turns the numeric id left in id into its full resource name for
        // the message; for R.id.cameraFlipImg that name ends in "id/cameraFlipImg".
        ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // Reports a missing view as a null binding rather than an exception, so a caller that
        // dereferences the result without checking fails at that later point, away from the logged
        // cause.
        return null;
    }

    /**
     * Convenience form for a root with no container: no parent is supplied, so the inflater has
     * none to build layout parameters for the root from, and nothing is attached.
     */
    public static ActivityCameraMainBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent with attachToParent false, so the attach branch in the other
        // overload is never taken from here and the null parent is never dereferenced.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Builds a fresh view tree from the layout resource and binds it. Every call creates new
     * views, so each binding is tied only to the tree it inflated and never shares views with
     * another binding. When attachToParent is true, parent must be non-null, because it is then
     * used to add the root.
     */
    public static ActivityCameraMainBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater use it to create layout parameters for
        // the root without adding the root. Attachment, when requested, is done separately below.
        // That keeps the view handed to bind the inflated root itself, rather than the parent that
        // inflate returns when it attaches.
        View root = layoutInflater.inflate(R.layout.activity_camera_main, parent, false);
        if (attachToParent) {
            // Adding after inflation appends the root as the last child of the parent, reusing the
            // layout parameters the inflater already created from that parent.
            parent.addView(root);
        }
        // Bind may still return null if the resource lacks a required id. In that case, when
        // attachToParent was true, the root has already been added to the parent even though no
        // binding comes back.
        return bind(root);
    }

    /**
     * Returns the same view bind was given: the top of the inflated tree and the object every
     * lookup in bind searched from, non-null on any instance bind produced.
     */
    @Override // binding.RootProvider
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
