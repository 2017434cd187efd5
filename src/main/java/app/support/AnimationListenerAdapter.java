/*
 * Reacts to the start and end of view animations on a b_2 host, with taskId choosing how the
 * target is cast and what is done. For id 0 the host is the owner of a PopupRunnable, for id 1 the
 * target is the host itself, and for any other id the target is a PostQueue whose owner is the
 * host. Every end path sets E0's listener to null and clears E0. The default path also hides B0
 * and then either dismisses the popup or refreshes insets.
 */
package app.support;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import listeners.IoUtils;

import queues.PostQueue;

import views.InsetsHelper;

public final class AnimationListenerAdapter extends IoUtils {
    public final int taskId;

    public final Object target;

    public AnimationListenerAdapter(Object target, int taskId) {
        super();
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void onEnd() {
        int id = this.taskId;
        Object obj = this.target;
        // taskId decides the cast applied to target, so an id paired with the wrong target type
        // throws ClassCastException.
        switch (id) {
            case 0:
                androidx.appcompat.app.b_2 owner = ((PopupRunnable) obj).owner;

                owner.B0.setAlpha(1.0f);
                owner.E0.setListener(null);
                owner.E0 = null;
                return;
            case 1:
                androidx.appcompat.app.b_2 delegate = (androidx.appcompat.app.b_2) obj;

                delegate.B0.setAlpha(1.0f);
                delegate.E0.setListener(null);
                delegate.E0 = null;
                return;
            default:
                androidx.appcompat.app.b_2 host = (androidx.appcompat.app.b_2) ((PostQueue) obj).owner;

                // 8 is View.GONE.
                host.B0.setVisibility(8);
                PopupWindow popup = host.C0;
                // When there is a popup window it is dismissed. Otherwise the parent view's insets
                // are re-requested so layout sees that B0 is gone.
                if (popup != null) {
                    popup.dismiss();
                } else if (host.B0.getParent() instanceof View) {
                    View view = (View) host.B0.getParent();
                    InsetsHelper.requestApplyInsets(view);
                }
                host.B0.killMode();
                host.E0.setListener(null);
                host.E0 = null;
                ViewGroup group = host.G0;

                InsetsHelper.requestApplyInsets(group);
                return;
        }
    }

    @Override
    public void onStart() {
        // Only ids 0 and 1 act on start; any other id does nothing here.
        switch (this.taskId) {
            case 0:
                androidx.appcompat.app.b_2 owner = ((PopupRunnable) this.target).owner;
                // 0 is View.VISIBLE.
                owner.B0.setVisibility(0);
                break;
            case 1:
                androidx.appcompat.app.b_2 delegate = (androidx.appcompat.app.b_2) this.target;

                delegate.B0.setVisibility(0);
                if (delegate.B0.getParent() instanceof View) {
                    View parent = (View) delegate.B0.getParent();
                    InsetsHelper.requestApplyInsets(parent);
                }
                break;
        }
    }
}
