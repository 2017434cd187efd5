/*
 * Shows a non-cancelable countdown dialog sized to its content. Its ticks run on a dedicated
 * HandlerThread, starting from a TimerTickRunnable posted in the constructor. While open, it
 * listens for screen-off and user-present broadcasts. Dismiss, back press and detachment from the
 * window all go through release. Release clears pending handler work, quits the thread,
 * unregisters the receiver and only then performs the real Dialog dismissal. Back press also posts
 * a TimerBackPressEvent on the default EventBus before releasing.
 */
package app.ui4;

import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.timer.TimerTickRunnable;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import events.TimerBackPressEvent;

import org.greenrobot.eventbus.EventBus;

import app.net.MultiEventReceiver;

import app.window.WindowUtils;

public final class CountdownDialog extends Dialog {
    public int secondsLeft;
    public final HandlerThread handlerThread;
    public final Handler handler;
    public final MultiEventReceiver receiver;

    public final TextView timerText;
    public final Context context;

    public CountdownDialog(int seconds, FragmentActivity activity) {
        super(activity);
        this.context = activity;
        this.secondsLeft = seconds;
        this.receiver = new MultiEventReceiver(this, 7);
        // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView, or the
        // platform throws.
        this.requestWindowFeature(1);
        this.setContentView((int) R.layout.countdown_timer_lay);
        Window window = this.getWindow();
        if (window != null) {
            // -2 is WRAP_CONTENT for both width and height.
            window.setLayout(-2, -2);
        }

        window = this.getWindow();
        if (window != null) {
            WindowUtils.setBackgroundColor(0, window);
        }

        this.setCancelable(false);
        View view = this.findViewById(R.id.txtTimer);
        this.timerText = (TextView) view;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        intentFilter.addAction("android.intent.action.USER_PRESENT");
        // The receiver is registered on the activity and later unregistered through context, which
        // holds the same activity.
        activity.registerReceiver(this.receiver, intentFilter);
        this.handlerThread = new HandlerThread("HDCameraCountdownThreads");
        // The thread must be started before getLooper, which otherwise returns null and makes the
        // Handler constructor fail.
        this.handlerThread.start();
        HandlerThread thread = this.handlerThread;
        this.handler = new Handler(thread.getLooper());
        this.secondsLeft = seconds;
        this.handler.post(new TimerTickRunnable(this, 25));
    }

    public final void release() {
        try {
            // release can run more than once, for example dismiss followed by
            // onDetachedFromWindow. The second unregisterReceiver call then throws
            // IllegalArgumentException, and the inner catch prints it so the remaining steps still
            // run.
            if (this.handler != null) {
                this.handler.removeCallbacksAndMessages(null);
            }

            if (this.handlerThread != null) {
                this.handlerThread.quitSafely();
            }

            try {
                this.context.unregisterReceiver(this.receiver);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (this.isShowing()) {
                // super.dismiss is the real Dialog dismissal; calling this.dismiss here would
                // re-enter release.
                super.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void dismiss() {
        this.release();
    }

    @Override
    public final void onBackPressed() {
        EventBus.getDefault().post(new TimerBackPressEvent());
        this.release();
    }

    @Override
    public final void onDetachedFromWindow() {
        this.release();
        super.onDetachedFromWindow();
    }
}
