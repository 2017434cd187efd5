/*
 * Holds typed references to the views of the fragment_hd_collage layout, so callers can reach each
 * widget through a final field instead of looking it up again. The inflate overloads build the
 * view tree from that layout, optionally add it to a parent, and then hand the root to bind. bind
 * looks up 63 ids in a fixed order and casts each result to the field's type. Two of those ids are
 * wrapped in their own binding classes, and everything is passed positionally to the private
 * constructor. If any lookup returns null, bind stops, logs the resource name of that id through
 * ErrorLogger and returns null. A finished instance never changes which views it points at, and
 * the root is exposed through getRoot to satisfy RootProvider.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.CameraGridOverlayView;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

/**
 * Implements RootProvider, so code that only needs the top view can call getRoot without knowing
 * this concrete type. All 65 fields are final and assigned exactly once in the constructor. The
 * constructor is private, so instances come only from bind, and by that point every non-root field
 * has passed a null check.
 */
public final class FragmentHdCollageBinding implements RootProvider {
    /**
     * The top-level view of the inflated layout, kept private and reached only through getRoot.
     * bind fills it with the very view it was given, cast to ConstraintLayout rather than found by
     * id, and the same object is also stored in cameraPhotoViewParent.
     */
    private final ConstraintLayout rootView;
    /**
     * Each public field below holds the view that AppUpdateUtils.findViewByIdRecursive returned
     * for the R.id constant of the same name during bind, already cast to the field's declared
     * type. The fields run in the same order as the lookups in bind and the parameters of the
     * constructor.
     */
    public final RelativeLayout cameraCollageLayout;
    /**
     * One of two RecyclerView fields. Its neighbour cameraFilterRcView has the same type, so an
     * argument swap between them at the constructor call would still compile.
     */
    public final RecyclerView cameraCollageRcView;
    public final LinearLayout cameraFilterLayout;
    public final RecyclerView cameraFilterRcView;
    /**
     * Bound from R.id.cameraFocusView. It is the first of many ImageView fields whose order in the
     * constructor must match the lookup order in bind.
     */
    public final ImageView cameraFocusView;
    public final ImageView cameraGridImage;
    public final RelativeLayout cameraGridMore;
    public final ConstraintLayout cameraGridMoreLayout;
    public final ConstraintLayout cameraGridViewLayout;
    /**
     * Typed as the app's own CameraGridOverlayView rather than a framework widget. bind casts to
     * this class, so the layout must declare this exact class or a subclass for the id, or the
     * cast throws ClassCastException.
     */
    public final CameraGridOverlayView cameraGridViewOverlay;
    public final ConstraintLayout cameraLayBrightnesses;
    /**
     * Found by id like the other layouts. It is distinct from cameraPhotoViewParent, which holds
     * the root rather than a looked-up child.
     */
    public final ConstraintLayout cameraPhotoMainLayout;
    /**
     * Not looked up by id: bind passes its own root view for this parameter, so this field and
     * getRoot() refer to the same object.
     */
    public final ConstraintLayout cameraPhotoViewParent;
    /**
     * A CameraX PreviewView from androidx.camera.view. bind treats it like any other required
     * view, with a null check and a direct cast.
     */
    public final PreviewView cameraPreviewView;
    public final ImageView cameraSettingImage;
    public final ConstraintLayout cameraSettingLayout;
    public final RelativeLayout cameraSettingMore;
    public final ImageView cameraSoundImage;
    public final RelativeLayout cameraSoundMore;
    public final ConstraintLayout cameraSoundMoreLayout;
    public final ImageView cameraTouchToCaptureImage;
    public final ConstraintLayout cameraTouchToCaptureLayout;
    public final RelativeLayout cameraTouchToCaptureMore;
    public final ConstraintLayout cameraZoomLayout;
    /**
     * Holds a nested ZoomLayBinding, not a View. bind first finds the container view for
     * R.id.cameraZoomRatioLayout and then passes that view to ZoomLayBinding.bind; the result of
     * that call is what is stored here.
     */
    public final ZoomLayBinding cameraZoomRatioLayout;
    /**
     * Nine collage views follow, in the order 1, 2, 3, 41, 42, 4, 51, 52, 5. bind looks them up in
     * that same order, so the 41 and 42 entries come before collage4View in both places.
     */
    public final ConstraintLayout collage1View;
    public final ConstraintLayout collage2View;
    public final ConstraintLayout collage3View;
    public final ConstraintLayout collage41View;
    public final ConstraintLayout collage42View;
    public final ConstraintLayout collage4View;
    public final ConstraintLayout collage51View;
    public final ConstraintLayout collage52View;
    public final ConstraintLayout collage5View;
    /**
     * Seven img-prefixed ImageView fields follow in a row. Because they share one type, their
     * relative order in the constructor call is the only thing tying each view to its field.
     */
    public final ImageView imgFilterSelection;
    public final ImageView imgHDRToggle;
    public final ImageView imgPhotoDuration;
    public final ImageView imgPhotoFilter;
    public final ImageView imgPhotoFlash;
    public final ImageView imgPhotoMore;
    public final ImageView imgPhotoResolution;
    public final ConstraintLayout layHDR;
    public final ConstraintLayout layMoreOption;
    public final ConstraintLayout layPhotoTopOptions;
    /**
     * Another nested binding. bind finds the view for R.id.layoutBrightnessLevel, passes it to
     * BrightnessLayBinding.bind, and stores the returned object.
     */
    public final BrightnessLayBinding layoutBrightnessLevel;
    /**
     * Seven thumb and view pairs follow (1, 2, 3, 41, 42, 51, 52). In each pair the ImageView
     * thumb comes before its ConstraintLayout view, in the fields, in the constructor and in
     * bind's lookups alike.
     */
    public final ImageView overlay1Thumb;
    public final ConstraintLayout overlay1View;
    public final ImageView overlay2Thumb;
    public final ConstraintLayout overlay2View;
    public final ImageView overlay3Thumb;
    public final ConstraintLayout overlay3View;
    public final ImageView overlay41Thumb;
    public final ConstraintLayout overlay41View;
    public final ImageView overlay42Thumb;
    public final ConstraintLayout overlay42View;
    public final ImageView overlay51Thumb;
    public final ConstraintLayout overlay51View;
    public final ImageView overlay52Thumb;
    public final ConstraintLayout overlay52View;
    /**
     * The container layout for the overlay group, looked up after all seven thumb and view pairs.
     */
    public final ConstraintLayout overlayView;
    /**
     * The last ImageView field, bound from R.id.photoFilterView. Its lookup is the fourth from the
     * end in bind.
     */
    public final ImageView photoFilterView;
    /**
     * The three TextView fields are the final lookups in bind, so if any other id is absent from
     * the layout these lookups never run.
     */
    public final TextView txtCameraGrid;
    public final TextView txtCameraSound;
    public final TextView txtFilterName;

    /**
     * Stores one argument per field, in field order, and does nothing else: there is no checking,
     * copying or view access. Parameter names carry no meaning and their numbering is offset from
     * the fields. For example, constraintLayout3 becomes cameraGridMoreLayout and
     * constraintLayout7 becomes cameraPhotoViewParent. Many neighbouring parameters share a type,
     * so a reordered argument at bind's call compiles but wires the wrong view. When adding or
     * removing an id, change the field, this list, the assignment and the call in bind together.
     */
    private FragmentHdCollageBinding(ConstraintLayout constraintLayout, RelativeLayout relativeLayout, RecyclerView recyclerView, LinearLayout linearLayout, RecyclerView recyclerView2, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, CameraGridOverlayView cameraGridOverlayView, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7, PreviewView previewView, ImageView imageView3, ConstraintLayout constraintLayout8, RelativeLayout relativeLayout3, ImageView imageView4, RelativeLayout relativeLayout4, ConstraintLayout constraintLayout9, ImageView imageView5, ConstraintLayout constraintLayout10, RelativeLayout relativeLayout5, ConstraintLayout constraintLayout11, ZoomLayBinding zoomLayBinding, ConstraintLayout constraintLayout12, ConstraintLayout constraintLayout13, ConstraintLayout constraintLayout14, ConstraintLayout constraintLayout15, ConstraintLayout constraintLayout16, ConstraintLayout constraintLayout17, ConstraintLayout constraintLayout18, ConstraintLayout constraintLayout19, ConstraintLayout constraintLayout20, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, ImageView imageView10, ImageView imageView11, ImageView imageView12, ConstraintLayout constraintLayout21, ConstraintLayout constraintLayout22, ConstraintLayout constraintLayout23, BrightnessLayBinding brightnessLayBinding, ImageView imageView13, ConstraintLayout constraintLayout24, ImageView imageView14, ConstraintLayout constraintLayout25, ImageView imageView15, ConstraintLayout constraintLayout26, ImageView imageView16, ConstraintLayout constraintLayout27, ImageView imageView17, ConstraintLayout constraintLayout28, ImageView imageView18, ConstraintLayout constraintLayout29, ImageView imageView19, ConstraintLayout constraintLayout30, ConstraintLayout constraintLayout31, ImageView imageView20, TextView textView, TextView textView2, TextView textView3) {
        // Receives the root view that bind cast from its argument. The same object arrives again
        // as constraintLayout7 a few parameters later.
        this.rootView = constraintLayout;
        this.cameraCollageLayout = relativeLayout;
        this.cameraCollageRcView = recyclerView;
        this.cameraFilterLayout = linearLayout;
        this.cameraFilterRcView = recyclerView2;
        this.cameraFocusView = imageView;
        this.cameraGridImage = imageView2;
        this.cameraGridMore = relativeLayout2;
        // The parameter numbering skips constraintLayout2, so the third ConstraintLayout parameter
        // is only the second ConstraintLayout field after the root.
        this.cameraGridMoreLayout = constraintLayout3;
        this.cameraGridViewLayout = constraintLayout4;
        this.cameraGridViewOverlay = cameraGridOverlayView;
        this.cameraLayBrightnesses = constraintLayout5;
        this.cameraPhotoMainLayout = constraintLayout6;
        // Filled with the root view, the same reference as rootView. Code that changes the root's
        // layout through either field affects both.
        this.cameraPhotoViewParent = constraintLayout7;
        // Parameter 15 in the list. bind passes previewView, the result of its
        // R.id.cameraPreviewView lookup.
        this.cameraPreviewView = previewView;
        this.cameraSettingImage = imageView3;
        this.cameraSettingLayout = constraintLayout8;
        this.cameraSettingMore = relativeLayout3;
        this.cameraSoundImage = imageView4;
        this.cameraSoundMore = relativeLayout4;
        this.cameraSoundMoreLayout = constraintLayout9;
        this.cameraTouchToCaptureImage = imageView5;
        this.cameraTouchToCaptureLayout = constraintLayout10;
        this.cameraTouchToCaptureMore = relativeLayout5;
        this.cameraZoomLayout = constraintLayout11;
        // Stores the nested binding object as given. Views inside the zoom section are reached
        // through that object's own fields, not through this class.
        this.cameraZoomRatioLayout = zoomLayBinding;
        // The collage fields take constraintLayout12 through constraintLayout20 in order. At
        // bind's call site these come from locals numbered two lower, constraintLayout10 through
        // constraintLayout18.
        this.collage1View = constraintLayout12;
        this.collage2View = constraintLayout13;
        this.collage3View = constraintLayout14;
        this.collage41View = constraintLayout15;
        this.collage42View = constraintLayout16;
        this.collage4View = constraintLayout17;
        this.collage51View = constraintLayout18;
        this.collage52View = constraintLayout19;
        this.collage5View = constraintLayout20;
        // Seven consecutive ImageView parameters, imageView6 to imageView12, map to the
        // img-prefixed fields in declaration order.
        this.imgFilterSelection = imageView6;
        this.imgHDRToggle = imageView7;
        this.imgPhotoDuration = imageView8;
        this.imgPhotoFilter = imageView9;
        this.imgPhotoFlash = imageView10;
        this.imgPhotoMore = imageView11;
        this.imgPhotoResolution = imageView12;
        this.layHDR = constraintLayout21;
        this.layMoreOption = constraintLayout22;
        this.layPhotoTopOptions = constraintLayout23;
        // Stores the nested brightness binding object as given, just as cameraZoomRatioLayout does
        // for the zoom section.
        this.layoutBrightnessLevel = brightnessLayBinding;
        // From here the parameters alternate ImageView and ConstraintLayout for each overlay pair,
        // ending with constraintLayout31 for overlayView.
        this.overlay1Thumb = imageView13;
        this.overlay1View = constraintLayout24;
        this.overlay2Thumb = imageView14;
        this.overlay2View = constraintLayout25;
        this.overlay3Thumb = imageView15;
        this.overlay3View = constraintLayout26;
        this.overlay41Thumb = imageView16;
        this.overlay41View = constraintLayout27;
        this.overlay42Thumb = imageView17;
        this.overlay42View = constraintLayout28;
        this.overlay51Thumb = imageView18;
        this.overlay51View = constraintLayout29;
        this.overlay52Thumb = imageView19;
        this.overlay52View = constraintLayout30;
        this.overlayView = constraintLayout31;
        this.photoFilterView = imageView20;
        // The three TextView parameters keep their plain names textView, textView2 and textView3
        // at both ends, so their order is the only link to the grid, sound and filter-name fields.
        this.txtCameraGrid = textView;
        this.txtCameraSound = textView2;
        this.txtFilterName = textView3;
    }

    /**
     * Satisfies RootProvider. It returns the stored root typed as ConstraintLayout, so callers of
     * this class get that type without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        // Returns the view that was passed to bind, which for the inflate overloads is the freshly
        // inflated layout root, never the parent view group.
        return this.rootView;
    }

    /**
     * Inflates R.layout.fragment_hd_collage and binds it. It always inflates with attachToRoot set
     * to false and attaches by hand afterwards, so the view handed to bind is the layout's own top
     * view, not the parent. Passing a non-null viewGroup still lets LayoutInflater create
     * LayoutParams suited to that parent from the layout's root attributes.
     */
    public static FragmentHdCollageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The false here keeps LayoutInflater from adding the view itself; attachment happens in
        // the next step when requested.
        View view = layoutInflater.inflate(R.layout.fragment_hd_collage, viewGroup, false);
        // When attachToParent is true the caller must supply a non-null viewGroup, because addView
        // is called on it directly. The view is added before bind runs, so it stays in the parent
        // even if bind then returns null.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // Can return null when the inflated layout lacks one of the required ids; callers of
        // inflate inherit bind's null result unchanged.
        return bind(view);
    }

    /**
     * Builds a binding from an existing view tree. It walks 63 ids in a fixed order, one nested if
     * per id, and assigns id before each lookup. It creates the object only when every lookup is
     * non-null. On the first null it skips straight to the log and returns null. A view whose
     * class does not match its cast throws ClassCastException instead of taking the logged path.
     */
    public static FragmentHdCollageBinding bind(View view) {
        // id always holds the id of the lookup in progress. Once a guard fails it is not
        // overwritten, so the log at the end names exactly the first id that was not found.
        int id = R.id.cameraCollageLayout;

        // A null result passes through the cast unchanged and is caught by the check below. A
        // non-null view of another class fails at the cast itself.
        RelativeLayout relativeLayout = (RelativeLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
        // Each guard covers one required view, and a failure skips every later lookup. For
        // example, if R.id.cameraFilterLayout is absent, the first two lookups succeed and id
        // becomes R.id.cameraFilterLayout. The third check then fails and the message names that
        // id.
        if (relativeLayout != null) {
            id = R.id.cameraCollageRcView;

            // The second RecyclerView. A layout that declared this id with another view class
            // would throw here rather than log.
            RecyclerView recyclerView = (RecyclerView) AppUpdateUtils.findViewByIdRecursive(id, view);
            if (recyclerView != null) {
                id = R.id.cameraFilterLayout;

                // The only LinearLayout in the set, so its cast is distinct from the surrounding
                // RelativeLayout and RecyclerView casts.
                LinearLayout linearLayout = (LinearLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                if (linearLayout != null) {
                    id = R.id.cameraFilterRcView;

                    RecyclerView recyclerView2 = (RecyclerView) AppUpdateUtils.findViewByIdRecursive(id, view);
                    if (recyclerView2 != null) {
                        id = R.id.cameraFocusView;

                        // The first of the ImageView lookups. Each one assigns its own local,
                        // imageView through imageView20, and those numbers match the constructor's
                        // ImageView parameters one for one.
                        ImageView imageView = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, view);
                        if (imageView != null) {
                            id = R.id.cameraGridImage;

                            ImageView imageView2 = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, view);
                            if (imageView2 != null) {
                                id = R.id.cameraGridMore;

                                RelativeLayout relativeLayout2 = (RelativeLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                                if (relativeLayout2 != null) {
                                    id = R.id.cameraGridMoreLayout;

                                    // The first lookup stored in a ConstraintLayout local. The
                                    // locals are named constraintLayout, constraintLayout2 and so
                                    // on, so these names run two behind the constructor's
                                    // parameter names from here on.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                                    if (constraintLayout != null) {
                                        id = R.id.cameraGridViewLayout;

                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                                        if (constraintLayout2 != null) {
                                            id = R.id.cameraGridViewOverlay;

                                            // Cast to the app's CameraGridOverlayView, so a plain
                                            // View or other class under this id in the layout
                                            // fails at this line.
                                            CameraGridOverlayView cameraGridOverlayView = (CameraGridOverlayView) AppUpdateUtils.findViewByIdRecursive(id, view);
                                            if (cameraGridOverlayView != null) {
                                                id = R.id.cameraLayBrightnesses;

                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                if (constraintLayout3 != null) {
                                                    id = R.id.cameraPhotoMainLayout;

                                                    // After this check succeeds, the next step casts the
                                                    // root itself before any further lookups.
                                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                    if (constraintLayout4 != null) {
                                                        // The root is cast, not looked up, so the view
                                                        // passed to bind must itself be a ConstraintLayout
                                                        // or this line throws ClassCastException. The cast
                                                        // sits inside the chain after twelve lookups and
                                                        // leaves id unchanged. The local is named
                                                        // constraintLayout5, but it is passed first to the
                                                        // constructor and again in the fourteenth position.
                                                        ConstraintLayout constraintLayout5 = (ConstraintLayout) view;
                                                        id = R.id.cameraPreviewView;

                                                        // The lookup for the preview widget comes right
                                                        // after the root cast. A layout without this id logs
                                                        // its name and returns null.
                                                        PreviewView previewView = (PreviewView) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                        if (previewView != null) {
                                                            id = R.id.cameraSettingImage;

                                                            ImageView imageView3 = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                            if (imageView3 != null) {
                                                                id = R.id.cameraSettingLayout;

                                                                // Resumes the ConstraintLayout numbering with
                                                                // constraintLayout6, which becomes the constructor's
                                                                // constraintLayout8, cameraSettingLayout.
                                                                ConstraintLayout constraintLayout6 = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                if (constraintLayout6 != null) {
                                                                    id = R.id.cameraSettingMore;

                                                                    RelativeLayout relativeLayout3 = (RelativeLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                    if (relativeLayout3 != null) {
                                                                        id = R.id.cameraSoundImage;

                                                                        ImageView imageView4 = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                        if (imageView4 != null) {
                                                                            id = R.id.cameraSoundMore;

                                                                            RelativeLayout relativeLayout4 = (RelativeLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                            if (relativeLayout4 != null) {
                                                                                id = R.id.cameraSoundMoreLayout;

                                                                                // constraintLayout7 here is the
                                                                                // cameraSoundMoreLayout view, not the constructor's
                                                                                // constraintLayout7. The constructor parameter of
                                                                                // that name is filled with the root instead.
                                                                                ConstraintLayout constraintLayout7 = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                if (constraintLayout7 != null) {
                                                                                    id = R.id.cameraTouchToCaptureImage;

                                                                                    ImageView imageView5 = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                    if (imageView5 != null) {
                                                                                        id = R.id.cameraTouchToCaptureLayout;

                                                                                        ConstraintLayout constraintLayout8 = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                        if (constraintLayout8 != null) {
                                                                                            id = R.id.cameraTouchToCaptureMore;

                                                                                            RelativeLayout relativeLayout5 = (RelativeLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                            if (relativeLayout5 != null) {
                                                                                                id = R.id.cameraZoomLayout;

                                                                                                // The last ConstraintLayout looked up before the
                                                                                                // first nested section. It becomes cameraZoomLayout
                                                                                                // through the constructor's constraintLayout11.
                                                                                                ConstraintLayout constraintLayout9 = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                if (constraintLayout9 != null) {
                                                                                                    id = R.id.cameraZoomRatioLayout;

                                                                                                    // Kept as a plain View because it is handed to
                                                                                                    // ZoomLayBinding.bind rather than stored. The null
                                                                                                    // check only guarantees that the container exists;
                                                                                                    // anything inside it is the nested bind's concern.
                                                                                                    View zoomRatioView = AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                    if (zoomRatioView != null) {
                                                                                                        // The nested bind runs here, in the middle of the
                                                                                                        // chain, before the collage lookups. Its returned
                                                                                                        // object is what reaches the cameraZoomRatioLayout
                                                                                                        // field, and id is reassigned only after it returns.
                                                                                                        ZoomLayBinding zoomLayBinding = ZoomLayBinding.bind(zoomRatioView);
                                                                                                        id = R.id.collage1View;

                                                                                                        // The nine collage lookups run in the field order 1,
                                                                                                        // 2, 3, 41, 42, 4, 51, 52, 5. A reordering here has
                                                                                                        // to be matched in the constructor call, because all
                                                                                                        // of them are ConstraintLayout and a swap would not
                                                                                                        // be flagged by the compiler.
                                                                                                        ConstraintLayout constraintLayout10 = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                        if (constraintLayout10 != null) {
                                                                                                            id = R.id.collage2View;

                                                                                                            ConstraintLayout constraintLayout11 = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                            if (constraintLayout11 != null) {
                                                                                                                id = R.id.collage3View;

                                                                                                                ConstraintLayout constraintLayout12 = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                                if (constraintLayout12 != null) {
                                                                                                                    id = R.id.collage41View;

                                                                                                                    ConstraintLayout constraintLayout13 = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                                    if (constraintLayout13 != null) {
                                                                                                                        id = R.id.collage42View;

                                                                                                                        ConstraintLayout constraintLayout14 = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                                        if (constraintLayout14 != null) {
                                                                                                                            id = R.id.collage4View;

                                                                                                                            // collage4View is looked up after collage41View and
                                                                                                                            // collage42View. If this id alone is absent from the
                                                                                                                            // layout, those two have already been found, and the
                                                                                                                            // log then names R.id.collage4View.
                                                                                                                            ConstraintLayout constraintLayout15 = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                                            if (constraintLayout15 != null) {
                                                                                                                                id = R.id.collage51View;

                                                                                                                                ConstraintLayout constraintLayout16 = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                                                if (constraintLayout16 != null) {
                                                                                                                                    id = R.id.collage52View;

                                                                                                                                    ConstraintLayout constraintLayout17 = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                                                    if (constraintLayout17 != null) {
                                                                                                                                        id = R.id.collage5View;

                                                                                                                                        // collage5View is the last of the collage group. Its
                                                                                                                                        // local, constraintLayout18, fills the constructor's
                                                                                                                                        // constraintLayout20.
                                                                                                                                        ConstraintLayout constraintLayout18 = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                                                        if (constraintLayout18 != null) {
                                                                                                                                            id = R.id.imgFilterSelection;

                                                                                                                                            // The seven img lookups run back to back with the
                                                                                                                                            // same ImageView cast. If two ids were swapped in
                                                                                                                                            // the layout, nothing here would notice, since only
                                                                                                                                            // the ids and the type are checked.
                                                                                                                                            ImageView imageView6 = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                                                            if (imageView6 != null) {
                                                                                                                                                id = R.id.imgHDRToggle;

                                                                                                                                                ImageView imageView7 = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                                                                if (imageView7 != null) {
                                                                                                                                                    id = R.id.imgPhotoDuration;

                                                                                                                                                    ImageView imageView8 = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                                                                    if (imageView8 != null) {
                                                                                                                                                        id = R.id.imgPhotoFilter;

                                                                                                                                                        ImageView imageView9 = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                                                                        if (imageView9 != null) {
                                                                                                                                                            id = R.id.imgPhotoFlash;

                                                                                                                                                            ImageView imageView10 = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                                                                            if (imageView10 != null) {
                                                                                                                                                                id = R.id.imgPhotoMore;

                                                                                                                                                                ImageView imageView11 = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                                                                                if (imageView11 != null) {
                                                                                                                                                                    id = R.id.imgPhotoResolution;

                                                                                                                                                                    ImageView imageView12 = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                                                                                    if (imageView12 != null) {
                                                                                                                                                                        id = R.id.layHDR;

                                                                                                                                                                        // Three option layouts follow. Their locals,
                                                                                                                                                                        // constraintLayout19 to constraintLayout21, map to
                                                                                                                                                                        // the constructor's constraintLayout21 to
                                                                                                                                                                        // constraintLayout23.
                                                                                                                                                                        ConstraintLayout constraintLayout19 = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                                                                                        if (constraintLayout19 != null) {
                                                                                                                                                                            id = R.id.layMoreOption;

                                                                                                                                                                            ConstraintLayout constraintLayout20 = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                                                                                            if (constraintLayout20 != null) {
                                                                                                                                                                                id = R.id.layPhotoTopOptions;

                                                                                                                                                                                ConstraintLayout constraintLayout21 = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                                                                                                if (constraintLayout21 != null) {
                                                                                                                                                                                    id = R.id.layoutBrightnessLevel;

                                                                                                                                                                                    // Handled like the zoom section: found as a plain
                                                                                                                                                                                    // View, checked for null, then given to its own
                                                                                                                                                                                    // binding class instead of being stored directly.
                                                                                                                                                                                    View brightnessLevelView = AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                                                                                                    if (brightnessLevelView != null) {
                                                                                                                                                                                        // The second nested bind, run before the overlay
                                                                                                                                                                                        // lookups. The stored field holds this returned
                                                                                                                                                                                        // BrightnessLayBinding.
                                                                                                                                                                                        BrightnessLayBinding brightnessLayBinding = BrightnessLayBinding.bind(brightnessLevelView);
                                                                                                                                                                                        id = R.id.overlay1Thumb;

                                                                                                                                                                                        // Each overlay thumb is looked up just before its
                                                                                                                                                                                        // view. If a thumb is absent, its view and every
                                                                                                                                                                                        // later overlay lookup never run.
                                                                                                                                                                                        ImageView imageView13 = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                                                                                                        if (imageView13 != null) {
                                                                                                                                                                                            id = R.id.overlay1View;

                                                                                                                                                                                            ConstraintLayout constraintLayout22 = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                                                                                                            if (constraintLayout22 != null) {
                                                                                                                                                                                                id = R.id.overlay2Thumb;

                                                                                                                                                                                                ImageView imageView14 = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                                                                                                                if (imageView14 != null) {
                                                                                                                                                                                                    id = R.id.overlay2View;

                                                                                                                                                                                                    ConstraintLayout constraintLayout23 = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                                                                                                                    if (constraintLayout23 != null) {
                                                                                                                                                                                                        id = R.id.overlay3Thumb;

                                                                                                                                                                                                        ImageView imageView15 = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                                                                                                                        if (imageView15 != null) {
                                                                                                                                                                                                            id = R.id.overlay3View;

                                                                                                                                                                                                            ConstraintLayout constraintLayout24 = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                                                                                                                            if (constraintLayout24 != null) {
                                                                                                                                                                                                                id = R.id.overlay41Thumb;

                                                                                                                                                                                                                ImageView imageView16 = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                                                                                                                                if (imageView16 != null) {
                                                                                                                                                                                                                    id = R.id.overlay41View;

                                                                                                                                                                                                                    // The pairs continue with 41 and 42, then 51 and 52.
                                                                                                                                                                                                                    // There is no overlay4 or overlay5 base pair, unlike
                                                                                                                                                                                                                    // the collage group.
                                                                                                                                                                                                                    ConstraintLayout constraintLayout25 = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                                                                                                                                    if (constraintLayout25 != null) {
                                                                                                                                                                                                                        id = R.id.overlay42Thumb;

                                                                                                                                                                                                                        ImageView imageView17 = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                                                                                                                                        if (imageView17 != null) {
                                                                                                                                                                                                                            id = R.id.overlay42View;

                                                                                                                                                                                                                            ConstraintLayout constraintLayout26 = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                                                                                                                                            if (constraintLayout26 != null) {
                                                                                                                                                                                                                                id = R.id.overlay51Thumb;

                                                                                                                                                                                                                                ImageView imageView18 = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                                                                                                                                                if (imageView18 != null) {
                                                                                                                                                                                                                                    id = R.id.overlay51View;

                                                                                                                                                                                                                                    ConstraintLayout constraintLayout27 = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                                                                                                                                                    if (constraintLayout27 != null) {
                                                                                                                                                                                                                                        id = R.id.overlay52Thumb;

                                                                                                                                                                                                                                        ImageView imageView19 = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                                                                                                                                                        if (imageView19 != null) {
                                                                                                                                                                                                                                            id = R.id.overlay52View;

                                                                                                                                                                                                                                            ConstraintLayout constraintLayout28 = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                                                                                                                                                            if (constraintLayout28 != null) {
                                                                                                                                                                                                                                                id = R.id.overlayView;

                                                                                                                                                                                                                                                // The group container is checked after all fourteen
                                                                                                                                                                                                                                                // overlay lookups. Its local, constraintLayout29,
                                                                                                                                                                                                                                                // becomes the constructor's constraintLayout31.
                                                                                                                                                                                                                                                ConstraintLayout constraintLayout29 = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                                                                                                                                                                if (constraintLayout29 != null) {
                                                                                                                                                                                                                                                    id = R.id.photoFilterView;

                                                                                                                                                                                                                                                    // imageView20 is the last ImageView and fills the
                                                                                                                                                                                                                                                    // photoFilterView field.
                                                                                                                                                                                                                                                    ImageView imageView20 = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                                                                                                                                                                    if (imageView20 != null) {
                                                                                                                                                                                                                                                        id = R.id.txtCameraGrid;

                                                                                                                                                                                                                                                        // The final three lookups are TextViews. Reaching
                                                                                                                                                                                                                                                        // txtFilterName means the other 62 lookups all
                                                                                                                                                                                                                                                        // returned non-null.
                                                                                                                                                                                                                                                        TextView textView = (TextView) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                                                                                                                                                                        if (textView != null) {
                                                                                                                                                                                                                                                            id = R.id.txtCameraSound;

                                                                                                                                                                                                                                                            TextView textView2 = (TextView) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                                                                                                                                                                            if (textView2 != null) {
                                                                                                                                                                                                                                                                id = R.id.txtFilterName;

                                                                                                                                                                                                                                                                TextView textView3 = (TextView) AppUpdateUtils.findViewByIdRecursive(id, view);
                                                                                                                                                                                                                                                                if (textView3 != null) {
                                                                                                                                                                                                                                                                    // Reached only when all 63 lookups are non-null. The
                                                                                                                                                                                                                                                                    // root constraintLayout5 is passed twice, first for
                                                                                                                                                                                                                                                                    // rootView and fourteenth for cameraPhotoViewParent.
                                                                                                                                                                                                                                                                    // Local names are offset from parameter names; for
                                                                                                                                                                                                                                                                    // example, local constraintLayout
                                                                                                                                                                                                                                                                    // (cameraGridMoreLayout) fills parameter
                                                                                                                                                                                                                                                                    // constraintLayout3, and local constraintLayout4
                                                                                                                                                                                                                                                                    // (cameraPhotoMainLayout) fills constraintLayout6.
                                                                                                                                                                                                                                                                    // The nested bindings and the thumb/view pairs must
                                                                                                                                                                                                                                                                    // stay at the positions the constructor expects.
                                                                                                                                                                                                                                                                    return new FragmentHdCollageBinding(constraintLayout5, relativeLayout, recyclerView, linearLayout, recyclerView2, imageView, imageView2, relativeLayout2, constraintLayout, constraintLayout2, cameraGridOverlayView, constraintLayout3, constraintLayout4, constraintLayout5, previewView, imageView3, constraintLayout6, relativeLayout3, imageView4, relativeLayout4, constraintLayout7, imageView5, constraintLayout8, relativeLayout5, constraintLayout9, zoomLayBinding, constraintLayout10, constraintLayout11, constraintLayout12, constraintLayout13, constraintLayout14, constraintLayout15, constraintLayout16, constraintLayout17, constraintLayout18, imageView6, imageView7, imageView8, imageView9, imageView10, imageView11, imageView12, constraintLayout19, constraintLayout20, constraintLayout21, brightnessLayBinding, imageView13, constraintLayout22, imageView14, constraintLayout23, imageView15, constraintLayout24, imageView16, constraintLayout25, imageView17, constraintLayout26, imageView18, constraintLayout27, imageView19, constraintLayout28, constraintLayout29, imageView20, textView, textView2, textView3);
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
                        }
                    }
                }
            }
        }
        // Reached whenever any guard in the chain fails, with id still holding the failed lookup.
        // getResourceName converts the numeric id into its package:type/entry form for the
        // message. If the id is not a valid resource for this view's Resources, it throws
        // Resources.NotFoundException, and bind exits with that exception instead of logging.
        ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // Failure is signalled by null, not an exception. Both inflate overloads pass this null
        // straight to their callers, so code using the binding must check for it before reading
        // any field.
        return null;
    }

    /**
     * Convenience overload with no parent. It delegates with a null viewGroup and attachToParent
     * set to false, so nothing is added and the null parent is never touched by addView.
     */
    public static FragmentHdCollageBinding inflate(LayoutInflater layoutInflater) {
        // With a null root, LayoutInflater does not turn the layout root's layout attributes into
        // LayoutParams. Callers that add the returned root to a parent later must supply
        // LayoutParams themselves if they need them.
        return inflate(layoutInflater, null, false);
    }
}
