package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom;

/**
 * These hold IDs, not sizes. _160dp and _161dp differ by 2, not 1.
 */
public final class R$dimen {
    public static int _160dp = 0x7f070049;
    public static int _161dp = 0x7f07004b;
    public static int _60dp = 0x7f070266;
}
