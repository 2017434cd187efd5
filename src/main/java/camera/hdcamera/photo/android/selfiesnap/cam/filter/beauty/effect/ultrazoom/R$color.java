package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom;

/**
 * Color resource IDs of type 0x06. An ID is not a color: resolve it with Resources.getColor or
 * ContextCompat.getColor before painting.
 */
public final class R$color {
    /**
     * If 0x7f06001b were passed straight to setColor, it would be drawn as ARGB with alpha 0x7f,
     * about half transparent.
     */
    public static int ad_button_primary = 0x7f06001b;
    public static int ad_native_background = 0x7f06001c;
    public static int ad_native_content_text = 0x7f06001d;
    public static int adsdk_ad_button_color = 0x7f06001e;
    public static int adsdk_ad_button_text_color = 0x7f06001f;
    public static int adsdk_ad_native_content_text = 0x7f060020;
    public static int adsdk_ad_text_color = 0x7f060021;
    public static int adsdk_native_ad_background = 0x7f060022;
    public static int backgroundColor = 0x7f060025;
    public static int bgBlack = 0x7f06002a;
    public static int bgColor = 0x7f06002b;
    public static int black = 0x7f06002c;
    public static int borderColor = 0x7f06002d;
    public static int colorAccent = 0x7f060040;
    public static int crop_text_selector = 0x7f06004c;
    public static int default_accent_color = 0x7f06004d;
    public static int dialogBgColor = 0x7f060074;
    public static int dialogTextColor = 0x7f060075;
    public static int exit_color = 0x7f06007c;
    public static int feedback_color_selector = 0x7f060085;
    public static int gallery_divider = 0x7f060088;
    public static int grayBorderColor = 0x7f060089;
    public static int grayColor = 0x7f06008a;
    public static int ic_launcher_background = 0x7f06008d;
    public static int languageSelectColor = 0x7f06008e;
    public static int lineSeparator = 0x7f06008f;
    /**
     * Neighbours need not differ by one: lineSeparator is 0x7f06008f and md_grey_white is
     * 0x7f0603a1. Never derive one ID from another.
     */
    public static int md_grey_white = 0x7f0603a1;
    public static int nc_black = 0x7f0603d9;
    public static int nc_black_opacity_50 = 0x7f0603da;
    public static int nc_white = 0x7f0603db;
    public static int panorama_progress = 0x7f0603df;
    public static int permission_btn_color = 0x7f0603e0;
    public static int settingBgColor = 0x7f0603f0;
    public static int settingEnableSwitchColor = 0x7f0603f1;
    public static int settingTextColor = 0x7f0603f2;
    public static int settingTitleBgColor = 0x7f0603f3;
    public static int splashscreenbg = 0x7f0603f4;
    public static int textSelect = 0x7f0603fb;
    public static int textUnSelect = 0x7f0603fc;
    public static int textgray = 0x7f0603fd;
    public static int timeLapseSeekbarBgColor = 0x7f0603fe;
    public static int txtSettingLineSeparator = 0x7f060401;
    public static int videoStartEndColor = 0x7f060402;
    public static int white = 0x7f060403;
}
