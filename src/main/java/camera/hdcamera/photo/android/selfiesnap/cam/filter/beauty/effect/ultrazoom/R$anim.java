package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom;

/**
 * IDs read 0xPPTTEEEE: 0x7f marks the app package, 0x01 the anim type, and the low bytes the
 * entry.
 */
public final class R$anim {
    public static int little_bounce = 0x7f010021;
    public static int transparent_overlay_slide_top = 0x7f01002d;
}
