package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom;

/**
 * Raw resource IDs of type 0x11. Open each through Resources.openRawResource as a byte stream.
 */
public final class R$raw {
    public static int audio = 0x7f110000;
    public static int camera_beep = 0x7f110001;
    public static int camera_focus = 0x7f110002;
    public static int camera_shutter_sound = 0x7f110003;
    public static int camera_video_beep = 0x7f110004;
    public static int hand_finger = 0x7f110009;
    public static int loading1 = 0x7f11000a;
    public static int overlay_json = 0x7f11000b;
}
