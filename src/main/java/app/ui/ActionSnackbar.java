/*
 * Builds a Material snackbar under the nearest suitable ancestor of a given view, lets a caller
 * attach one action button, and pushes the snackbar's timeout into the shared SnackbarQueue. make
 * picks the parent and the layout, then sets the text and the duration. setAction records whether
 * an action exists, and refreshTimeout reads that flag to ask the accessibility service for a
 * recommended timeout. refreshTimeout then updates or queues the snackbar's TimeoutRecord under
 * the queue lock. Call setAction before refreshTimeout so the recommended time accounts for the
 * button.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.R;
import com.google.android.material.snackbar.SnackbarContentLayout;

import app.log.ErrorLog;

import app.snackbar.SnackbarQueue;

public final class ActionSnackbar extends TransientBase {
    /**
     * Theme attributes read by index in make: index 0 for the snackbar button style, index 1 for
     * the snackbar text style.
     */
    public static final int[] SNACKBAR_STYLE_ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
    /**
     * Obtained from the parent's context; refreshTimeout passes the requested duration through it,
     * so the result can differ from the duration make stored.
     */
    public final AccessibilityManager accessibilityManager;
    /**
     * Set only by setAction; refreshTimeout uses it to decide whether to add the controls flag
     * when asking for a recommended timeout.
     */
    public boolean hasAction;

    public ActionSnackbar(Context context, ViewGroup viewGroup, SnackbarContentLayout snackbarContentLayout, SnackbarContentLayout snackbarContentLayout2) {
        super(context, viewGroup, snackbarContentLayout, snackbarContentLayout2);
        this.accessibilityManager = (AccessibilityManager) viewGroup.getContext().getSystemService("accessibility");
    }

    /**
     * Walks up from view, and the first CoordinatorLayout, or the first FrameLayout with id
     * 16908290, wins at once. Each other FrameLayout overwrites fallback, so the topmost one seen
     * is used when the walk ends without a match. Example: view inside FrameLayout A inside
     * FrameLayout B, with neither matching and no CoordinatorLayout above, picks B. A null view,
     * or a chain with no CoordinatorLayout or FrameLayout, logs an error and returns null.
     */
    public static ActionSnackbar make(View view, String text, int duration) {
        ViewGroup viewGroup;
        View candidate = view;
        ViewGroup fallback = null;
        while (true) {
            if (candidate instanceof CoordinatorLayout) {
                viewGroup = (ViewGroup) candidate;
                break;
            }
            if (candidate instanceof FrameLayout) {
                if (candidate.getId() == 16908290) {
                    viewGroup = (ViewGroup) candidate;
                    break;
                }
                fallback = (ViewGroup) candidate;
            }
            if (candidate != null) {
                ViewParent parent = candidate.getParent();
                // A parent that is not a View ends the walk, which then falls back to the saved
                // FrameLayout.
                candidate = parent instanceof View ? (View) parent : null;
            }
            if (candidate == null) {
                viewGroup = fallback;
                break;
            }
        }
        if (viewGroup != null) {
            Context context = viewGroup.getContext();
            LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
            TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(SNACKBAR_STYLE_ATTRS);
            // -1 marks an attribute the theme does not define; if either one is missing, the
            // design snackbar layout is inflated instead of the Material one.
            int resourceId = typedArrayObtainStyledAttributes.getResourceId(0, -1);
            int resourceId2 = typedArrayObtainStyledAttributes.getResourceId(1, -1);
            typedArrayObtainStyledAttributes.recycle();
            SnackbarContentLayout contentLayout = (SnackbarContentLayout) layoutInflaterFrom.inflate((resourceId == -1 || resourceId2 == -1) ? R.layout.design_layout_snackbar_include : R.layout.mtrl_layout_snackbar_include, viewGroup, false);
            ActionSnackbar snackbar = new ActionSnackbar(context, viewGroup, contentLayout, contentLayout);
            ((SnackbarContentLayout) snackbar.wrapper.getChildAt(0)).getMessageView().setText(text);
            // Stored as given; the accessibility-adjusted value is only worked out later, in
            // refreshTimeout.
            snackbar.duration = duration;
            return snackbar;
        }
        ErrorLog.error("No suitable parent found from the given view. Please provide a valid view.");
        return null;
    }

    /**
     * Null or empty text hides the button, drops its listener and clears hasAction. Any other text
     * shows the button and wires it to ClickDispatcher kind 0, which runs the given listener and
     * then dismisses the snackbar with code 1.
     */
    public final void setAction(String str, View.OnClickListener onClickListener) {
        Button actionView = ((SnackbarContentLayout) this.wrapper.getChildAt(0)).getActionView();
        if (TextUtils.isEmpty(str)) {
            actionView.setVisibility(8);
            actionView.setOnClickListener(null);
            this.hasAction = false;
        } else {
            this.hasAction = true;
            actionView.setVisibility(0);
            actionView.setText(str);
            actionView.setOnClickListener(new ClickDispatcher(0, this, onClickListener));
        }
    }

    public final void refreshTimeout() {
        SnackbarQueue snackbarQueue = SnackbarQueue.getInstance();
        int requested = this.duration;
        int timeout = -2;
        // A duration of -2 is passed on unchanged; any other value goes through the accessibility
        // recommendation. Example: a 2750 ms request with an action asks with flags 7, and without
        // one asks with flags 3.
        if (requested != -2) {
            // 3 covers icons and text, 4 adds controls when an action is shown
            int actionFlag = this.hasAction ? 4 : 0;
            timeout = this.accessibilityManager.getRecommendedTimeoutMillis(requested, actionFlag | 3);
        }
        ManagerCallback managerCallback = this.managerCallback;
        // Record changes happen under the queue lock because MessageCallback reads the same
        // current and next records under that lock when a timeout message arrives.
        synchronized (snackbarQueue.lock) {
            // If this snackbar is already current, the new duration takes effect by removing its
            // pending handler messages and scheduling a fresh timeout.
            if (snackbarQueue.isCurrent(managerCallback)) {
                TimeoutRecord timeoutRecord = (TimeoutRecord) snackbarQueue.currentRecord;
                timeoutRecord.durationMs = timeout;
                ((Handler) snackbarQueue.handler).removeCallbacksAndMessages(timeoutRecord);
                snackbarQueue.scheduleTimeout((TimeoutRecord) snackbarQueue.currentRecord);
            } else {
                // Otherwise this snackbar becomes the next record, reusing the existing next
                // record when it already points at the same callback, so the same snackbar is not
                // queued twice.
                TimeoutRecord timeoutRecord2 = (TimeoutRecord) snackbarQueue.nextRecord;
                if (timeoutRecord2 != null && timeoutRecord2.targetRef.get() == managerCallback) {
                    ((TimeoutRecord) snackbarQueue.nextRecord).durationMs = timeout;
                } else {
                    snackbarQueue.nextRecord = new TimeoutRecord(timeout, managerCallback);
                }
                TimeoutRecord timeoutRecord3 = (TimeoutRecord) snackbarQueue.currentRecord;
                // If nothing is current, or cancelling the current record with code 4 returns
                // false, the current slot is cleared and the next record is shown at once; when
                // cancel returns true, showNext is not called here.
                if (timeoutRecord3 == null || !snackbarQueue.cancelTimeout(timeoutRecord3, 4)) {
                    snackbarQueue.currentRecord = null;
                    snackbarQueue.showNext();
                }
            }
        }
    }
}
