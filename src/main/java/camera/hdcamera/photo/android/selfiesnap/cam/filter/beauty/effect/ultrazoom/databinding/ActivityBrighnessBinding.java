/*
 * Binds the views of the brightness adjustment screen into typed final fields. These include a
 * bidirectional seek bar, the edited and original image views, and the done, close and reset
 * controls. inflate inflates without attaching, adds the root to the parent by hand if asked, and
 * calls bind. bind checks ten IDs in order and logs the first missing one, returning null. The
 * root is also exposed as main.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.utils.BidirectionalSeekBar;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

public final class ActivityBrighnessBinding implements RootProvider {
    public final ImageView closeBtn;
    public final ImageView diffImage;
    public final View divider;
    public final ImageView doneBtn;
    public final TextView filterValue;
    public final ImageView imageview;
    /**
     * Not searched by ID: bind assigns the root itself, so main and getRoot() are the same object.
     */
    public final ConstraintLayout main;
    public final ImageView originalImageview;
    public final TextView resetBtn;
    public final BidirectionalSeekBar seekBar;
    public final ConstraintLayout toolbar;
    private final ConstraintLayout rootView;

    private ActivityBrighnessBinding(ConstraintLayout rootView, ImageView closeBtn, ImageView diffImage, View divider, ImageView doneBtn,
                                    TextView filterValue, ImageView imageview, ConstraintLayout main, ImageView originalImageview,
                                    TextView resetBtn, BidirectionalSeekBar seekBar, ConstraintLayout toolbar) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.diffImage = diffImage;
        this.divider = divider;
        this.doneBtn = doneBtn;
        this.filterValue = filterValue;
        this.imageview = imageview;
        this.main = main;
        this.originalImageview = originalImageview;
        this.resetBtn = resetBtn;
        this.seekBar = seekBar;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityBrighnessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBrighnessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false, so the returned view is the layout root and never the
        // parent.
        View root = inflater.inflate(R.layout.activity_brighness, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs rootView to be a ConstraintLayout. Each found view is cast to its field type,
     * including the custom BidirectionalSeekBar, so a view of another type throws
     * ClassCastException instead of returning null.
     */
    public static ActivityBrighnessBinding bind(View rootView) {
        int id;
        // A break from this block skips straight to the logging code, and id still names the view
        // that was missing.
        missingId:
        {
            // Lookups follow field order. If closeBtn and seekBar are both absent, only closeBtn
            // is reported, because the first break ends the search.
            id = R.id.closeBtn;
            ImageView closeBtn = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (closeBtn == null) break missingId;
            id = R.id.diffImage;
            ImageView diffImage = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (diffImage == null) break missingId;
            id = R.id.divider;
            View divider = AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (divider == null) break missingId;
            id = R.id.doneBtn;
            ImageView doneBtn = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (doneBtn == null) break missingId;
            id = R.id.filterValue;
            TextView filterValue = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (filterValue == null) break missingId;
            id = R.id.imageview;
            ImageView imageview = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (imageview == null) break missingId;
            // Assigns the root without any lookup or null check. This cast runs after six lookups,
            // so a root of the wrong type fails here before originalImageview is searched.
            ConstraintLayout main = (ConstraintLayout) rootView;
            id = R.id.originalImageview;
            ImageView originalImageview = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (originalImageview == null) break missingId;
            id = R.id.resetBtn;
            TextView resetBtn = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (resetBtn == null) break missingId;
            id = R.id.seekBar;
            BidirectionalSeekBar seekBar = (BidirectionalSeekBar) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (seekBar == null) break missingId;
            id = R.id.toolbar;
            ConstraintLayout toolbar = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (toolbar == null) break missingId;
            // Reached only when all ten ID lookups succeeded.
            return new ActivityBrighnessBinding((ConstraintLayout) rootView, closeBtn, diffImage, divider, doneBtn, filterValue, imageview,
                    main, originalImageview, resetBtn, seekBar, toolbar);
        }
        // Turns the numeric ID into its "package:type/entry" resource name for the log message.
        // The local may share the label's name because labels have their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorLogger.log("Missing required view with ID: ".concat(missingId));
        // Returns null rather than throwing, so callers of bind and inflate must check for it.
        return null;
    }
}
