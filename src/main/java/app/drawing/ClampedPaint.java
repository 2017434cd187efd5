/*
 * Paint subclass whose behavior depends on a kind value fixed at construction. Kind 0 clamps alpha
 * into 0..255 and ignores text-locale changes, while any other kind passes both calls to Paint
 * unchanged.
 */
package app.drawing;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

import geometry.DefaultPoints;

public final class ClampedPaint extends Paint {
    public final int kind;

    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG, and the given Porter-Duff mode becomes the paint's transfer
     * mode.
     */
    public ClampedPaint(PorterDuff.Mode mode) {
        super(1);
        this.kind = 0;
        PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(mode);
        setXfermode(porterDuffXfermode);
    }

    @Override // android.graphics.Paint
    public void setAlpha(int i) {
        switch (kind) {
            case 0:
                break;
            default:
                super.setAlpha(i);
                return;
        }

        PointF point = DefaultPoints.point;
        // The value is clamped before Paint sees it, so 300 becomes 255 and -5 becomes 0.
        super.setAlpha(Math.max(0, Math.min(255, i)));
    }

    private void applyLocales(LocaleList localeList) {
    }

    @Override
    public void setTextLocales(LocaleList localeList) {
        switch (kind) {
            // With kind 0 the locale list is dropped and the paint keeps its current locales.
            case 0: {
                break;
            }
            default:
                super.setTextLocales(localeList);
                return;
        }
    }

    /**
     * This is the only constructor that can set a non-zero kind; the other two always set kind 0.
     */
    public ClampedPaint(int flags, int kind) {
        super(flags);
        this.kind = kind;
    }

    public ClampedPaint() {
        super();
        this.kind = 0;
    }
}
