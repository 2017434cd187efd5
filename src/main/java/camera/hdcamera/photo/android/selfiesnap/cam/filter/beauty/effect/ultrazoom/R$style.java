package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom;

/**
 * Theme and style ids, applied with setTheme, dialog constructors or layout style attributes. They
 * are not final, so they cannot be switch case labels.
 */
public final class R$style {
    public static int Base_Theme_SimpleCamera = 2131951743;
    public static int DialogWidth = 2131951921;
    public static int HDCameraDialogTheme = 2131951954;
    public static int MyTransparentBottomSheetDialogTheme = 2131951992;
    public static int PanoViewHorizontalBar = 2131951993;
    public static int Theme_AppCompat_Light_NoActionBar_FullScreen = 2131952369;
    public static int Theme_AppCompat_Translucent = 2131952371;
    public static int Theme_SimpleCamera = 2131952543;
}
