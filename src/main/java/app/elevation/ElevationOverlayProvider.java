/*
 * Computes the color a surface should show at a given elevation by layering a theme overlay color
 * over it. The constructor reads the overlay switch, colors and screen density once, and
 * compositeOverlay then uses only those stored values, so a theme change needs a new instance.
 */
package app.elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import attrs.OverlayPermissionUtils;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;

public final class ElevationOverlayProvider {
    public static final int OVERLAY_ACCENT_COLOR_ALPHA = (int) Math.round(5.1000000000000005);
    /**
     * Holds the elevationOverlayColor attribute, not the accent one; it is the color layered over
     * the surface, and 0 when the attribute is missing.
     */
    public final int accentColor;
    public final int colorSurface;
    public final boolean enabled;
    public final float displayDensity;
    public final int overlayAccentColor;

    public ElevationOverlayProvider(Context context) {
        boolean overlayEnabled = OverlayPermissionUtils.resolveBoolean(context.getTheme(), R.attr.elevationOverlayEnabled, false);
        Integer colorValue = MaterialColors.getColorOrNull(context, R.attr.elevationOverlayColor);
        int surfaceColor = 0;
        int overlayColor = colorValue != null ? colorValue.intValue() : 0;
        Integer accentValue = MaterialColors.getColorOrNull(context, R.attr.elevationOverlayAccentColor);
        colorValue = MaterialColors.getColorOrNull(context, R.attr.colorSurface);
        if (colorValue != null) {
            surfaceColor = colorValue.intValue();
        }
        float density = context.getResources().getDisplayMetrics().density;
        this.enabled = overlayEnabled;
        this.accentColor = overlayColor;
        this.overlayAccentColor = accentValue != null ? accentValue.intValue() : 0;
        this.colorSurface = surfaceColor;
        this.displayDensity = density;
    }

    public final int compositeOverlay(float elevation, int color) {
        // Only opaque surface-colored backgrounds receive the elevation overlay.
        if (this.enabled && ColorUtils.setAlphaComponent(color, 255) == this.colorSurface) {
            float overlayAlpha;
            if (!(this.displayDensity <= 0.0f) && !(elevation <= 0.0f)) {
                // The overlay alpha grows with the log of elevation in dp: 16 px at density 2
                // gives log1p(8) ≈ 2.197, times 4.5 plus 2 ≈ 11.9, so 11.9%, capped at 100%.
                overlayAlpha = Math.min(((((float) Math.log1p((double) (elevation / this.displayDensity))) * 4.5f) + 2.0f) / 100.0f, 1.0f);
            } else {
                overlayAlpha = 0.0f;
            }
            int alpha = Color.alpha(color);
            int blended = MaterialColors.layer(ColorUtils.setAlphaComponent(color, 255), this.accentColor, overlayAlpha);
            // The accent tint, at alpha 5 of 255, is added only when some overlay was applied and
            // an accent color is set.
            if (overlayAlpha > 0.0f && this.overlayAccentColor != 0) {
                blended = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(this.overlayAccentColor, OVERLAY_ACCENT_COLOR_ALPHA), blended);
            }
            // Blending works on the opaque color, then the caller's original alpha is restored.
            return ColorUtils.setAlphaComponent(blended, alpha);
        }
        return color;
    }
}
