package m4;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import app.collage.CollageTask;

/**
 * Keeps a side sheet settling: a(state) posts one settling step (CollageTask kind 9) on the sheet
 * view f for the next animation frame. e is the sheet's behavior, d the drag helper that moves the
 * sheet, c the state it settles to, b whether a step is already posted.
 */
public final class u0 {
    public boolean b;
    public int c;
    public final ViewDragHelper d;
    public final Object e;
    public final View f;

    public u0(Object behavior, View view, ViewDragHelper dragHelper) {
        this.e = behavior;
        this.f = view;
        this.d = dragHelper;
    }

    public void a(int targetState) {
        c = targetState;
        if (!b) {
            ViewCompat.postOnAnimation(f, new CollageTask(this, 9));
            b = true;
        }
    }
}
