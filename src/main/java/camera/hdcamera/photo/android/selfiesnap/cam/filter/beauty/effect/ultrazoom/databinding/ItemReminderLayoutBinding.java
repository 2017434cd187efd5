/*
 * Gives typed access to the eleven child views of the item_reminder_layout layout: nested
 * ConstraintLayouts, icon ImageViews and three TextViews. The inflate overloads build the layout
 * and hand its root to bind. bind looks up every child by ID in a fixed order, stops at the first
 * one missing, logs that ID and returns null. When every lookup succeeds it passes the root and
 * all eleven views to the private constructor, and callers read them through the public final
 * fields.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

public final class ItemReminderLayoutBinding implements RootProvider {
    /**
     * Private and reached through getRoot; it is the view bind received, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView cdvDotLayout;

    @NonNull
    public final ConstraintLayout clMainParentLayout;

    @NonNull
    public final ConstraintLayout clReminderTextLayout;

    @NonNull
    public final ConstraintLayout clSubItemsLayout;

    @NonNull
    public final ConstraintLayout clSubItemsLayoutTwo;

    @NonNull
    public final ImageView ivCalendarImage;

    @NonNull
    public final ImageView ivClockImage;

    @NonNull
    public final ImageView ivDeleteReminderIcon;

    @NonNull
    public final TextView tvReminderContentText;

    @NonNull
    public final TextView tvReminderDateText;

    @NonNull
    public final TextView tvReminderTimeText;

    /**
     * Receives views only from bind, after each one was checked for null.
     */
    private ItemReminderLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cdvDotLayout,
            @NonNull ConstraintLayout clMainParentLayout, @NonNull ConstraintLayout clReminderTextLayout,
            @NonNull ConstraintLayout clSubItemsLayout, @NonNull ConstraintLayout clSubItemsLayoutTwo,
            @NonNull ImageView ivCalendarImage, @NonNull ImageView ivClockImage,
            @NonNull ImageView ivDeleteReminderIcon, @NonNull TextView tvReminderContentText,
            @NonNull TextView tvReminderDateText, @NonNull TextView tvReminderTimeText) {
        this.rootView = rootView;
        this.cdvDotLayout = cdvDotLayout;
        this.clMainParentLayout = clMainParentLayout;
        this.clReminderTextLayout = clReminderTextLayout;
        this.clSubItemsLayout = clSubItemsLayout;
        this.clSubItemsLayoutTwo = clSubItemsLayoutTwo;
        this.ivCalendarImage = ivCalendarImage;
        this.ivClockImage = ivClockImage;
        this.ivDeleteReminderIcon = ivDeleteReminderIcon;
        this.tvReminderContentText = tvReminderContentText;
        this.tvReminderDateText = tvReminderDateText;
        this.tvReminderTimeText = tvReminderTimeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReminderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: the root is inflated without parent-derived LayoutParams and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReminderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the item root, which bind needs; a given
        // parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.item_reminder_layout, parent, false);
        // Attaching happens after inflation so the returned view stays the item; a true flag
        // requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReminderLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its ID into id before the lookup, so a break out of this labeled block
        // leaves id naming the failing view. Example: the first six views through ivCalendarImage
        // are found but ivClockImage is not, so id is R.id.ivClockImage and the last four lookups
        // are skipped.
        missingId: {
            id = R.id.cdvDotLayout;
            // Every cast in this block assumes the widget type the layout declares for that ID; a
            // mismatch throws ClassCastException rather than taking the missing-ID path.
            ImageView cdvDotLayout = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (cdvDotLayout == null) {
                break missingId;
            }

            // The three ConstraintLayout lookups that follow succeed or fail independently;
            // whichever fails first is the one reported.
            id = R.id.clMainParentLayout;
            ConstraintLayout clMainParentLayout = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id,
                    rootView);
            if (clMainParentLayout == null) {
                break missingId;
            }

            id = R.id.clReminderTextLayout;
            ConstraintLayout clReminderTextLayout = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id,
                    rootView);
            if (clReminderTextLayout == null) {
                break missingId;
            }

            id = R.id.clSubItemsLayout;
            ConstraintLayout clSubItemsLayout = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id,
                    rootView);
            if (clSubItemsLayout == null) {
                break missingId;
            }

            id = R.id.clSubItemsLayoutTwo;
            ConstraintLayout clSubItemsLayoutTwo = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id,
                    rootView);
            if (clSubItemsLayoutTwo == null) {
                break missingId;
            }

            // The icon lookups run only after all five ConstraintLayouts were found.
            id = R.id.ivCalendarImage;
            ImageView ivCalendarImage = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (ivCalendarImage == null) {
                break missingId;
            }

            id = R.id.ivClockImage;
            ImageView ivClockImage = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (ivClockImage == null) {
                break missingId;
            }

            id = R.id.ivDeleteReminderIcon;
            ImageView ivDeleteReminderIcon = (ImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (ivDeleteReminderIcon == null) {
                break missingId;
            }

            // The text view lookups run last, so a missing text view is reported only when every
            // layout and icon above was present.
            id = R.id.tvReminderContentText;
            TextView tvReminderContentText = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (tvReminderContentText == null) {
                break missingId;
            }

            id = R.id.tvReminderDateText;
            TextView tvReminderDateText = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (tvReminderDateText == null) {
                break missingId;
            }

            id = R.id.tvReminderTimeText;
            TextView tvReminderTimeText = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (tvReminderTimeText == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null; the root must be a
            // ConstraintLayout or the cast throws.
            return new ItemReminderLayoutBinding((ConstraintLayout) rootView, cdvDotLayout, clMainParentLayout,
                    clReminderTextLayout, clSubItemsLayout, clSubItemsLayoutTwo, ivCalendarImage, ivClockImage,
                    ivDeleteReminderIcon, tvReminderContentText, tvReminderDateText, tvReminderTimeText);
        }
        // getResourceName gives the full package:type/entry name of the failing ID; bind then
        // returns null instead of a holder.
        ErrorLogger.log("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
