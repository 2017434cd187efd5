// Stand-in for Google Mobile Ads: com.google.android.gms.ads.AdSize (banner sizes in dp).
package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public final class AdSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    public static final AdSize FULL_BANNER = new AdSize(468, 60);
    public static final AdSize LEADERBOARD = new AdSize(728, 90);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getWidthInPixels(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return width == FULL_WIDTH ? metrics.widthPixels : Math.round(width * metrics.density);
    }

    public int getHeightInPixels(Context context) {
        // AUTO_HEIGHT is not special-cased here, so -2 dp at density 2 gives -4 px, where the SDK
        // picks a banner height for the screen.
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }

    /** An inline adaptive banner: the given width and a height of at most maxHeight dp. */
    public static AdSize getInlineAdaptiveBannerAdSize(int width, int maxHeight) {
        return new AdSize(width, Math.max(32, maxHeight));
    }

    /** An anchored adaptive banner: the given width, about 15% of it high (50 to 90 dp). */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        boolean landscape = context != null
                && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        int height = Math.round(width * (landscape ? 0.10f : 0.15f));
        height = Math.max(50, Math.min(90, height));
        return new AdSize(width, height);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AdSize && ((AdSize) other).width == width && ((AdSize) other).height == height;
    }

    @Override
    public int hashCode() {
        return width * 31 + height;
    }

    @Override
    public String toString() {
        // FULL_WIDTH and AUTO_HEIGHT print as numbers here, so new AdSize(-1, -2) gives -1x-2_as,
        // where the SDK writes FULLxAUTO_as.
        return width + "x" + height + "_as";
    }
}
