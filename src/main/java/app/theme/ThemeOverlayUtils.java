package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Builds themed contexts for views from the materialThemeOverlay, extra overlay attributes and the
 * view's own theme.
 */
public abstract class ThemeOverlayUtils {

    public static final int[] THEME_ATTRS = new int[]{android.R.attr.theme, androidx.appcompat.R.attr.theme};
    public static final int[] THEME_OVERLAY_ATTRS = new int[]{com.google.android.material.R.attr.materialThemeOverlay};

    /**
     * Wraps the context in the theme overlay declared for the view, then applies the overlays
     * referenced by the given attributes and the view's own theme. Returns the original context
     * when no overlay is declared or it is already applied.
     */
    public static Context createThemeContext(int defStyleAttr, int defStyleRes, Context context, AttributeSet set, int[] themeOverlayAttrs) {
        final int[] obtainedThemeOverlayResId = new int[1];

        TypedArray themeOverlayAttributes =
                context.obtainStyledAttributes(set, THEME_OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        // 0 means no materialThemeOverlay was declared in the attributes or default style.
        obtainedThemeOverlayResId[0] = themeOverlayAttributes.getResourceId(0, 0);
        themeOverlayAttributes.recycle();

        int themeOverlayResId = obtainedThemeOverlayResId[0];

        // If no overlay is declared or the context already carries it, return the original context.
        boolean isAlreadyThemeOverlayApplied =
                context instanceof ContextThemeWrapper
                        && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayResId;
        if (themeOverlayResId == 0 || isAlreadyThemeOverlayApplied) {
            return context;
        }
        // The wrapper records themeOverlayResId, so passing its result in again hits the
        // already-applied check and returns it unchanged.
        ContextThemeWrapper themedContext = new ContextThemeWrapper(context, themeOverlayResId);

        // Read the theme overlays referenced by the extra attributes.
        int length = themeOverlayAttrs.length;
        int[] attrOverlayResIds = new int[length];
        // With no extra attributes, obtaining a styled-attribute array is skipped.
        if (themeOverlayAttrs.length > 0) {
            TypedArray attrOverlayAttributes =
                    context.obtainStyledAttributes(set, themeOverlayAttrs, defStyleAttr, defStyleRes);
            for (int i = 0; i < themeOverlayAttrs.length; i++) {
                attrOverlayResIds[i] = attrOverlayAttributes.getResourceId(i, 0);
            }
            attrOverlayAttributes.recycle();
        }

        // Apply the overlays from the extra attributes to the wrapped context.
        for (int id : attrOverlayResIds) {
            if (id != 0) {
                // force=true lets these values replace ones the overlay already set, so later ids
                // in the array win over earlier ones.
                themedContext.getTheme().applyStyle(id, /* force= */ true);
            }
        }

        // Apply the view's own theme; android:theme takes precedence over the app theme attribute.
        TypedArray themeAttributes = context.obtainStyledAttributes(set, THEME_ATTRS);
        int themeAttrId = themeAttributes.getResourceId(0, 0);
        int themeResId = themeAttributes.getResourceId(1, 0);
        themeAttributes.recycle();

        int finalTheme = themeAttrId != 0 ? themeAttrId : themeResId;

        // The view's theme is applied last, so it overrides the overlays applied before it.
        if (finalTheme != 0) {
            themedContext.getTheme().applyStyle(finalTheme, true);
        }

        return themedContext;
    }

    /**
     * Wraps the given {@link Context} using {@link #createThemeContext(int, int, Context, AttributeSet,
     * int[])} without extra theme overlay attributes.
     */
    public static Context wrapContext(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        // With an empty array, only the materialThemeOverlay and the view's theme are applied.
        return createThemeContext(defStyleAttr, defStyleRes, context, set, new int[0]);
    }
}
