/*
 * Wraps the crop screen's inflated view tree in one object whose public final fields give typed
 * access to each child view, so callers avoid repeated ID lookups. Control enters through either
 * inflate overload, which inflates R.layout.activity_crop and hands the root to bind. bind
 * resolves each child ID against that root in a fixed order and only then calls the private
 * constructor, which just copies the references. If any child is missing, bind logs its resource
 * name and returns null, so every caller of inflate or bind must handle a null result before
 * touching any field. Once built, the object holds nothing but these references.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.cropView.CropView;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

/**
 * Instances exist only through bind, because the constructor is private. getRoot satisfies
 * RootProvider by returning the root view that bind received.
 */
public final class ActivityCropBinding implements RootProvider {
    /**
     * Root of the inflated hierarchy. It is the same object as main, since bind fills both by
     * casting rootView and looks neither up by ID.
     */
    private final ConstraintLayout rootView;

    /**
     * Entries whose names share a prefix come as Icon, Txt and View triples, such as a4, a5, five,
     * fourFive, four, free, nine, one, sixty, three, twoOne and two. Each member is resolved by
     * its own ID, so the layout must define all three or bind returns null.
     */
    public final ImageView a4Icon;

    public final TextView a4Txt;

    public final ConstraintLayout a4View;

    public final ImageView a5Icon;

    public final TextView a5Txt;

    public final ConstraintLayout a5View;

    /**
     * Typed as HorizontalScrollView because bind casts the found view to it. If the layout used an
     * unrelated class for this ID, the cast would throw ClassCastException rather than take the
     * null path.
     */
    public final HorizontalScrollView bottomBar;

    public final ImageView closeBtn;

    /**
     * Kept as a plain View, so bind needs no cast for it and any view class in the layout
     * satisfies the lookup.
     */
    public final View divider;

    public final ImageView doneBtn;

    /**
     * The one field of an app-defined type, CropView. Its lookup is cast like the others, so the
     * layout element must be that class or a subclass.
     */
    public final CropView editImage;

    public final ImageView fiveIcon;

    public final TextView fiveTxt;

    public final ConstraintLayout fiveView;

    public final ImageView fourFiveIcon;

    public final TextView fourFiveTxt;

    public final ConstraintLayout fourFiveView;

    public final ImageView fourIcon;

    public final TextView fourTxt;

    public final ConstraintLayout fourView;

    public final ImageView freeIcon;

    public final TextView freeTxt;

    public final ConstraintLayout freeView;

    /**
     * The hori, verti and rotate entries have only an Icon and a View, with no Txt. rotateFlipView
     * is a separate container looked up on its own.
     */
    public final ImageView horiIcon;

    public final ConstraintLayout horiView;

    /**
     * Not looked up by ID: bind fills it with rootView cast to ConstraintLayout, so it is always
     * the object getRoot returns.
     */
    public final ConstraintLayout main;

    public final ImageView nineIcon;

    public final TextView nineTxt;

    public final ConstraintLayout nineView;

    public final ImageView oneIcon;

    public final TextView oneTxt;

    public final ConstraintLayout oneView;

    public final ConstraintLayout rotateFlipView;

    public final ImageView rotateIcon;

    public final ConstraintLayout rotateView;

    public final ImageView sixtyIcon;

    public final TextView sixtyTxt;

    public final ConstraintLayout sixtyView;

    public final ImageView threeIcon;

    public final TextView threeTxt;

    public final ConstraintLayout threeView;

    public final ConstraintLayout toolbar;

    public final ImageView twoIcon;

    public final ImageView twoOneIcon;

    public final TextView twoOneTxt;

    public final ConstraintLayout twoOneView;

    public final TextView twoTxt;

    public final ConstraintLayout twoView;

    public final ImageView vertiIcon;

    public final ConstraintLayout vertiView;

    /**
     * Takes every reference positionally, in the same order as the fields are declared. Several
     * neighbours share a type, for example the ImageViews twoIcon and twoOneIcon. Swapping two
     * such arguments here or in bind would still compile and silently wire the wrong view.
     */
    private ActivityCropBinding(ConstraintLayout rootView, ImageView a4Icon,
            TextView a4Txt, ConstraintLayout a4View, ImageView a5Icon,
            TextView a5Txt, ConstraintLayout a5View,
            HorizontalScrollView bottomBar, ImageView closeBtn,
            View divider, ImageView doneBtn, CropView editImage,
            ImageView fiveIcon, TextView fiveTxt,
            ConstraintLayout fiveView, ImageView fourFiveIcon,
            TextView fourFiveTxt, ConstraintLayout fourFiveView,
            ImageView fourIcon, TextView fourTxt, ConstraintLayout fourView,
            ImageView freeIcon, TextView freeTxt, ConstraintLayout freeView,
            ImageView horiIcon, ConstraintLayout horiView,
            ConstraintLayout main, ImageView nineIcon, TextView nineTxt,
            ConstraintLayout nineView, ImageView oneIcon, TextView oneTxt,
            ConstraintLayout oneView, ConstraintLayout rotateFlipView,
            ImageView rotateIcon, ConstraintLayout rotateView,
            ImageView sixtyIcon, TextView sixtyTxt, ConstraintLayout sixtyView,
            ImageView threeIcon, TextView threeTxt,
            ConstraintLayout threeView, ConstraintLayout toolbar,
            ImageView twoIcon, ImageView twoOneIcon, TextView twoOneTxt,
            ConstraintLayout twoOneView, TextView twoTxt,
            ConstraintLayout twoView, ImageView vertiIcon,
            ConstraintLayout vertiView) {
        this.rootView = rootView;
        this.a4Icon = a4Icon;
        this.a4Txt = a4Txt;
        this.a4View = a4View;
        this.a5Icon = a5Icon;
        this.a5Txt = a5Txt;
        this.a5View = a5View;
        this.bottomBar = bottomBar;
        this.closeBtn = closeBtn;
        this.divider = divider;
        this.doneBtn = doneBtn;
        this.editImage = editImage;
        this.fiveIcon = fiveIcon;
        this.fiveTxt = fiveTxt;
        this.fiveView = fiveView;
        this.fourFiveIcon = fourFiveIcon;
        this.fourFiveTxt = fourFiveTxt;
        this.fourFiveView = fourFiveView;
        this.fourIcon = fourIcon;
        this.fourTxt = fourTxt;
        this.fourView = fourView;
        this.freeIcon = freeIcon;
        this.freeTxt = freeTxt;
        this.freeView = freeView;
        this.horiIcon = horiIcon;
        this.horiView = horiView;
        this.main = main;
        this.nineIcon = nineIcon;
        this.nineTxt = nineTxt;
        this.nineView = nineView;
        this.oneIcon = oneIcon;
        this.oneTxt = oneTxt;
        this.oneView = oneView;
        this.rotateFlipView = rotateFlipView;
        this.rotateIcon = rotateIcon;
        this.rotateView = rotateView;
        this.sixtyIcon = sixtyIcon;
        this.sixtyTxt = sixtyTxt;
        this.sixtyView = sixtyView;
        this.threeIcon = threeIcon;
        this.threeTxt = threeTxt;
        this.threeView = threeView;
        this.toolbar = toolbar;
        this.twoIcon = twoIcon;
        this.twoOneIcon = twoOneIcon;
        this.twoOneTxt = twoOneTxt;
        this.twoOneView = twoOneView;
        this.twoTxt = twoTxt;
        this.twoView = twoView;
        this.vertiIcon = vertiIcon;
        this.vertiView = vertiView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attaching. The inflated root
     * therefore gets no layout params from a parent.
     */
    public static ActivityCropBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly. When false, parent may be null and only influences inflation.
     */
    public static ActivityCropBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView afterwards keeps the inflated view as the return
        // value; attaching during inflate would make the inflater return the parent instead. A
        // non-null parent is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.activity_crop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The result can be null when a child is missing, even if root was already added to parent
        // above. A failed bind can therefore leave the inflated view attached.
        return bind(root);
    }

    public static ActivityCropBinding bind(View rootView) {
        // Looks up every required child view; the first missing ID is reported and null returned.
        int id;
        // Each break jumps to the first statement after this block. The logging path is skipped
        // only by the return at the end of the block, which is reached once every lookup has
        // succeeded.
        missingId: {
            id = R.id.a4Icon;
            // Each lookup is cast before the null check, so a view of an incompatible class with a
            // matching ID throws ClassCastException instead of being reported as missing. A null
            // result casts without error and takes the break.
            ImageView a4Icon = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (a4Icon == null) {
                break missingId;
            }

            id = R.id.a4Txt;
            TextView a4Txt = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (a4Txt == null) {
                break missingId;
            }

            id = R.id.a4View;
            ConstraintLayout a4View = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (a4View == null) {
                break missingId;
            }

            id = R.id.a5Icon;
            ImageView a5Icon = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (a5Icon == null) {
                break missingId;
            }

            id = R.id.a5Txt;
            TextView a5Txt = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (a5Txt == null) {
                break missingId;
            }

            id = R.id.a5View;
            ConstraintLayout a5View = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (a5View == null) {
                break missingId;
            }

            id = R.id.bottomBar;
            HorizontalScrollView bottomBar = (HorizontalScrollView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.closeBtn;
            ImageView closeBtn = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.divider;
            // The order of these checks decides which ID gets reported. If both a4Txt and divider
            // were absent, only a4Txt is logged, because the lookups stop at the first miss.
            View divider = AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (divider == null) {
                break missingId;
            }

            id = R.id.doneBtn;
            ImageView doneBtn = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (doneBtn == null) {
                break missingId;
            }

            id = R.id.editImage;
            // Same pattern as the others; a null result for the crop widget takes the shared error
            // path like any other ID, with no special handling.
            CropView editImage = (CropView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (editImage == null) {
                break missingId;
            }

            id = R.id.fiveIcon;
            ImageView fiveIcon = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (fiveIcon == null) {
                break missingId;
            }

            id = R.id.fiveTxt;
            TextView fiveTxt = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (fiveTxt == null) {
                break missingId;
            }

            id = R.id.fiveView;
            ConstraintLayout fiveView = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (fiveView == null) {
                break missingId;
            }

            id = R.id.fourFiveIcon;
            ImageView fourFiveIcon = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (fourFiveIcon == null) {
                break missingId;
            }

            id = R.id.fourFiveTxt;
            TextView fourFiveTxt = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (fourFiveTxt == null) {
                break missingId;
            }

            id = R.id.fourFiveView;
            ConstraintLayout fourFiveView = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (fourFiveView == null) {
                break missingId;
            }

            id = R.id.fourIcon;
            ImageView fourIcon = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (fourIcon == null) {
                break missingId;
            }

            id = R.id.fourTxt;
            TextView fourTxt = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (fourTxt == null) {
                break missingId;
            }

            id = R.id.fourView;
            ConstraintLayout fourView = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (fourView == null) {
                break missingId;
            }

            id = R.id.freeIcon;
            ImageView freeIcon = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (freeIcon == null) {
                break missingId;
            }

            id = R.id.freeTxt;
            TextView freeTxt = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (freeTxt == null) {
                break missingId;
            }

            id = R.id.freeView;
            ConstraintLayout freeView = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (freeView == null) {
                break missingId;
            }

            id = R.id.horiIcon;
            ImageView horiIcon = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (horiIcon == null) {
                break missingId;
            }

            id = R.id.horiView;
            ConstraintLayout horiView = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (horiView == null) {
                break missingId;
            }

            // This cast sits between lookups, so it runs only after every preceding ID was found.
            // A root that is not a ConstraintLayout throws here rather than returning null; the
            // constructor call below repeats the same cast.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.nineIcon;
            ImageView nineIcon = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (nineIcon == null) {
                break missingId;
            }

            id = R.id.nineTxt;
            TextView nineTxt = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (nineTxt == null) {
                break missingId;
            }

            id = R.id.nineView;
            ConstraintLayout nineView = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (nineView == null) {
                break missingId;
            }

            id = R.id.oneIcon;
            ImageView oneIcon = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (oneIcon == null) {
                break missingId;
            }

            id = R.id.oneTxt;
            TextView oneTxt = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (oneTxt == null) {
                break missingId;
            }

            id = R.id.oneView;
            ConstraintLayout oneView = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (oneView == null) {
                break missingId;
            }

            id = R.id.rotateFlipView;
            ConstraintLayout rotateFlipView = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (rotateFlipView == null) {
                break missingId;
            }

            id = R.id.rotateIcon;
            ImageView rotateIcon = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (rotateIcon == null) {
                break missingId;
            }

            id = R.id.rotateView;
            ConstraintLayout rotateView = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (rotateView == null) {
                break missingId;
            }

            id = R.id.sixtyIcon;
            ImageView sixtyIcon = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (sixtyIcon == null) {
                break missingId;
            }

            id = R.id.sixtyTxt;
            TextView sixtyTxt = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (sixtyTxt == null) {
                break missingId;
            }

            id = R.id.sixtyView;
            ConstraintLayout sixtyView = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (sixtyView == null) {
                break missingId;
            }

            id = R.id.threeIcon;
            ImageView threeIcon = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (threeIcon == null) {
                break missingId;
            }

            id = R.id.threeTxt;
            TextView threeTxt = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (threeTxt == null) {
                break missingId;
            }

            id = R.id.threeView;
            ConstraintLayout threeView = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (threeView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.twoIcon;
            ImageView twoIcon = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (twoIcon == null) {
                break missingId;
            }

            id = R.id.twoOneIcon;
            ImageView twoOneIcon = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (twoOneIcon == null) {
                break missingId;
            }

            id = R.id.twoOneTxt;
            TextView twoOneTxt = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (twoOneTxt == null) {
                break missingId;
            }

            id = R.id.twoOneView;
            ConstraintLayout twoOneView = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (twoOneView == null) {
                break missingId;
            }

            id = R.id.twoTxt;
            TextView twoTxt = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (twoTxt == null) {
                break missingId;
            }

            id = R.id.twoView;
            ConstraintLayout twoView = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (twoView == null) {
                break missingId;
            }

            id = R.id.vertiIcon;
            ImageView vertiIcon = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (vertiIcon == null) {
                break missingId;
            }

            id = R.id.vertiView;
            ConstraintLayout vertiView = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (vertiView == null) {
                break missingId;
            }

            // Reached only when all IDs resolved, so every field of the new binding is non-null.
            // The argument order must match the constructor's parameter list exactly.
            return new ActivityCropBinding((ConstraintLayout) rootView, a4Icon, a4Txt, a4View,
                    a5Icon, a5Txt, a5View, bottomBar, closeBtn, divider, doneBtn, editImage,
                    fiveIcon, fiveTxt, fiveView, fourFiveIcon, fourFiveTxt, fourFiveView, fourIcon,
                    fourTxt, fourView, freeIcon, freeTxt, freeView, horiIcon, horiView, main,
                    nineIcon, nineTxt, nineView, oneIcon, oneTxt, oneView, rotateFlipView,
                    rotateIcon, rotateView, sixtyIcon, sixtyTxt, sixtyView, threeIcon, threeTxt,
                    threeView, toolbar, twoIcon, twoOneIcon, twoOneTxt, twoOneView, twoTxt,
                    twoView, vertiIcon, vertiView);
        }
        // getResourceName returns the full "package:type/entry" form. For example, if a4Icon and
        // a4Txt are found but a4View is not, id still holds R.id.a4View at the break. The log then
        // reads "Missing required view with ID: " followed by the package name and ":id/a4View".
        String missingId = rootView.getResources().getResourceName(id);
        // The message goes to ErrorLogger.log and no exception is thrown, so the failure shows up
        // only as a log entry plus the null return.
        ErrorLogger.log("Missing required view with ID: ".concat(missingId));
        // Callers receive null here and must check for it before using any field or getRoot.
        return null;
    }
}
