package app.window;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.content.res.ColorStateList;
import android.view.Window;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import java.util.List;

import app.camera.ui.HdCollageFragment;

/**
 * Tint and overlay helpers of the camera screens.
 */
public final class WindowUtils {
    private WindowUtils() {
    }

    /** Joins three strings. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Tints the image of imageView with the colour resource colorRes. */
    public static void setTint(Context context, int colorRes, ImageView imageView) {
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)));
    }

    public static void setImageTint(Context context, int colorRes, ImageView imageView) {
        setTint(context, colorRes, imageView);
    }

    public static void tint(Context context, int colorRes, ImageView imageView) {
        setTint(context, colorRes, imageView);
    }

    public static void tintView(Context context, int colorRes, ImageView imageView) {
        setTint(context, colorRes, imageView);
    }

    public static void applyTint(Context context, int colorRes, ImageView imageView) {
        setTint(context, colorRes, imageView);
    }

    /**
     * The overlay drawable for the collage photo being taken: the entry at the current photo index,
     * the first one before any photo, the last one once the index runs past the list.
     */
    public static Object currentOverlay(HdCollageFragment fragment, List<Integer> overlays) {
        int index = fragment.getCameraViewModel().getCurrentPhotoIndex();
        if (index < 0) {
            index = 0;
        }
        if (index >= overlays.size()) {
            index = overlays.size() - 1;
        }
        return overlays.get(index);
    }

    public static Object getOverlay(HdCollageFragment fragment, List<Integer> overlays) {
        return currentOverlay(fragment, overlays);
    }

    /** Gives the window a plain background of color (0: transparent, for dialogs with their own rounded card). */
    public static void setBackgroundColor(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }
}
