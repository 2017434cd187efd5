package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom;

/**
 * Attribute IDs of type 0x04. The fields are static but not final, so they are not constant
 * expressions and cannot be switch case labels.
 */
public final class R$attr {
    public static int align = 0x7f040036;
    public static int angle = 0x7f040041;
    public static int arrowSize = 0x7f04004e;
    public static int cornerRadius = 0x7f040195;
    public static int drawBackgroundOutsideProgress = 0x7f0401db;
    public static int fadingEdgeEnabled = 0x7f040240;
    public static int line_count = 0x7f04036c;
    public static int line_width = 0x7f04036d;
    /**
     * As plain ints, max (0x7f0403e7) is below min (0x7f0403fa). ID order says nothing about the
     * values these attributes hold.
     */
    public static int max = 0x7f0403e7;
    /**
     * Likewise maxValidIndex (0x7f0403f1) numbers before minValidIndex (0x7f040400), because IDs
     * follow name order.
     */
    public static int maxValidIndex = 0x7f0403f1;
    public static int min = 0x7f0403fa;
    public static int minValidIndex = 0x7f040400;
    public static int progressBarHeight = 0x7f040494;
    public static int progressShadowColor = 0x7f040497;
    public static int progress_background_color = 0x7f040498;
    public static int progress_blur_radius = 0x7f040499;
    public static int progress_blur_style = 0x7f04049a;
    public static int progress_end_color = 0x7f04049b;
    public static int progress_shader = 0x7f04049c;
    public static int progress_start_color = 0x7f04049d;
    public static int progress_start_degree = 0x7f04049e;
    public static int progress_stroke_cap = 0x7f04049f;
    public static int progress_stroke_width = 0x7f0404a0;
    public static int progress_style = 0x7f0404a1;
    public static int progress_text_color = 0x7f0404a2;
    public static int progress_text_size = 0x7f0404a3;
    public static int seekBarRotation = 0x7f0404eb;
    public static int selectedTextColor = 0x7f0404f0;
    public static int selectedTextScale = 0x7f0404f1;
    public static int state_timer_cancel = 0x7f040577;
    public static int textColor2 = 0x7f0405fb;
    public static int textSize2 = 0x7f04060d;
    public static int thumbTint = 0x7f040620;
    public static int thumbnailSize = 0x7f040624;
    public static int typeface = 0x7f040675;
    public static int wheelItemCount = 0x7f040697;
    public static int wrapSelectorWheel = 0x7f0406a4;
}
