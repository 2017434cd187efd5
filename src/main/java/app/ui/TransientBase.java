package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.snackbar.SnackbarQueue;

/**
 * A message bar shown at the bottom of a parent view: the content sits in wrapper, which is added
 * to the parent while the bar is shown. Showing and hiding go through the snackbar queue, so one
 * bar is shown at a time; duration is in milliseconds, or -2 for "until dismissed".
 */
public abstract class TransientBase {
    public final ViewGroup targetParent;
    public final Context context;
    public final FrameLayout wrapper;
    public int duration;
    public AdState callback;
    public final ManagerCallback managerCallback = new ManagerCallback() {
        @Override
        public void show() {
            if (wrapper.getParent() == null) {
                targetParent.addView(wrapper);
            }
            if (callback != null) {
                callback.onShown(TransientBase.this);
            }
        }

        @Override
        public void dismiss(int event) {
            targetParent.removeView(wrapper);
            SnackbarQueue.getInstance().onDismissed(this);
            if (callback != null) {
                callback.onDismissed(TransientBase.this, event);
            }
        }
    };

    protected TransientBase(Context context, ViewGroup parent, View content, Object contentViewCallback) {
        this.context = context;
        this.targetParent = parent;
        this.wrapper = new FrameLayout(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM);
        wrapper.setLayoutParams(params);
        wrapper.addView(content);
    }

    /** Queues the bar; it appears when no other bar is shown. */
    public void show() {
        SnackbarQueue.getInstance().show(duration, managerCallback);
    }

    /** Takes the bar away with the given dismiss event (1 action, 2 timeout, 3 manual). */
    public void dispatchDismiss(int event) {
        SnackbarQueue.getInstance().dismiss(managerCallback, event);
    }
}
