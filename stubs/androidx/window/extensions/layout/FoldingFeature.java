// Stand-in for androidx.window.extensions.layout.FoldingFeature, which the device's window
// extensions provide at run time (the extensions library is not on the class path).
package androidx.window.extensions.layout;

import android.graphics.Rect;

/**
 * A fold or hinge of a foldable display and whether it is flat or half opened.
 */
public class FoldingFeature implements DisplayFeature {
    public static final int TYPE_FOLD = 1;
    public static final int TYPE_HINGE = 2;
    public static final int STATE_FLAT = 1;
    public static final int STATE_HALF_OPENED = 2;

    private final Rect bounds;
    private final int type;
    private final int state;

    public FoldingFeature(Rect bounds, int type, int state) {
        this.bounds = new Rect(bounds);
        this.type = type;
        this.state = state;
    }

    @Override
    public Rect getBounds() {
        return new Rect(this.bounds);
    }

    public int getType() {
        return this.type;
    }

    public int getState() {
        return this.state;
    }
}
