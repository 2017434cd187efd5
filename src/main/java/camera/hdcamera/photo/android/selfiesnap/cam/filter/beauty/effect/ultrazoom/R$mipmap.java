package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom;

/**
 * Launcher icon IDs of type 0x0f; ic_launcher is entry 0.
 */
public final class R$mipmap {
    public static int ic_launcher = 0x7f0f0000;
    public static int ic_launcher_round = 0x7f0f0001;
}
