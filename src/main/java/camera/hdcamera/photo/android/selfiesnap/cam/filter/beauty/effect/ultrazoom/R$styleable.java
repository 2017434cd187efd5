package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom;

/**
 * Each int[] lists attribute ids in ascending order for obtainStyledAttributes. The int fields
 * named Type_attr are positions in that array and in the returned TypedArray. An index must match
 * its array position, or reads return another attribute's value.
 */
public final class R$styleable {
    public static int CircleProgressBar_drawBackgroundOutsideProgress = 0;
    public static int CircleProgressBar_line_count = 1;
    public static int CircleProgressBar_line_width = 2;
    public static int CircleProgressBar_progress_background_color = 3;
    public static int CircleProgressBar_progress_blur_radius = 4;
    public static int CircleProgressBar_progress_blur_style = 5;
    public static int CircleProgressBar_progress_end_color = 6;
    public static int CircleProgressBar_progress_shader = 7;
    public static int CircleProgressBar_progress_start_color = 8;
    public static int CircleProgressBar_progress_start_degree = 9;
    public static int CircleProgressBar_progress_stroke_cap = 10;
    public static int CircleProgressBar_progress_stroke_width = 11;
    public static int CircleProgressBar_progress_style = 12;
    public static int CircleProgressBar_progress_text_color = 13;
    public static int CircleProgressBar_progress_text_size = 14;
    /**
     * 15 entries, so the CircleProgressBar indexes run 0 to 14, and progress_text_size (14) reads
     * the last one. The array is public and mutable, so writing an element changes every later
     * lookup.
     */
    public static int[] CircleProgressBar = {2130969051, 2130969452, 2130969453, 2130969752, 2130969753, 2130969754, 2130969755, 2130969756, 2130969757, 2130969758, 2130969759, 2130969760, 2130969761, 2130969762, 2130969763};
    public static int PanoramaProgressView_arrowSize = 0;
    public static int PanoramaProgressView_cornerRadius = 1;
    public static int PanoramaProgressView_progressBarHeight = 2;
    public static int PanoramaProgressView_thumbnailSize = 3;
    public static int[] PanoramaProgressView = {2130968654, 2130968981, 2130969748, 2130970148};
    public static int RotateLayout_angle = 0;
    public static int[] RotateLayout = {2130968641};
    public static int ShadowDrawable_android_shadowColor = 0;
    public static int ShadowDrawable_android_shadowDx = 1;
    public static int ShadowDrawable_android_shadowDy = 2;
    public static int ShadowDrawable_android_shadowRadius = 3;
    /**
     * The android_ prefix marks these as platform attributes. Their ids, 16843105 to 16843108, are
     * therefore far below the app's own, yet they are read through the same index fields.
     */
    public static int[] ShadowDrawable = {16843105, 16843106, 16843107, 16843108};
    public static int VerticalSeekBar_seekBarRotation = 0;
    public static int[] VerticalSeekBar = {2130969835};
    public static int VideoTrimView_progressShadowColor = 0;
    public static int VideoTrimView_thumbTint = 1;
    public static int[] VideoTrimView = {2130969751, 2130970144};
    public static int WheelPicker_align = 0;
    public static int WheelPicker_fadingEdgeEnabled = 1;
    public static int WheelPicker_max = 2;
    public static int WheelPicker_maxValidIndex = 3;
    public static int WheelPicker_min = 4;
    public static int WheelPicker_minValidIndex = 5;
    public static int WheelPicker_selectedTextColor = 6;
    public static int WheelPicker_selectedTextScale = 7;
    public static int WheelPicker_textColor2 = 8;
    public static int WheelPicker_textSize2 = 9;
    public static int WheelPicker_typeface = 10;
    public static int WheelPicker_wheelItemCount = 11;
    public static int WheelPicker_wrapSelectorWheel = 12;
    public static int[] WheelPicker = {2130968630, 2130969152, 2130969575, 2130969585, 2130969594, 2130969600, 2130969840, 2130969841, 2130970107, 2130970125, 2130970229, 2130970263, 2130970276};
}
