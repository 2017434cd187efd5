package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom;

/**
 * Font IDs of type 0x09. Resolve them with ResourcesCompat.getFont before use.
 */
public final class R$font {
    public static int inter_medium = 0x7f090001;
    public static int inter_regular = 0x7f090002;
    public static int intersemibold = 0x7f090003;
}
