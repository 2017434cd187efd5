package app.timer;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.AlphaAnimation;

import app.ui4.CountdownDialog;

/**
 * One second of the countdown dialog (kind 25), run on the dialog's own handler thread: shows the
 * seconds left with a short fade, then ticks again a second later; at zero the dialog closes.
 */
public final class TimerTickRunnable implements Runnable {
    public final CountdownDialog dialog;
    public final int kind;

    public TimerTickRunnable(CountdownDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        CountdownDialog dialog = this.dialog;
        Handler main = new Handler(Looper.getMainLooper());
        if (dialog.secondsLeft <= 0) {
            main.post(dialog::dismiss);
            return;
        }
        String text = String.valueOf(dialog.secondsLeft);
        main.post(() -> {
            dialog.timerText.setText(text);
            AlphaAnimation fade = new AlphaAnimation(1.0f, 0.2f);
            fade.setDuration(900L);
            dialog.timerText.startAnimation(fade);
        });
        dialog.secondsLeft--;
        dialog.handler.postDelayed(this, 1000L);
    }
}
