package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom;

/**
 * Layout IDs of type 0x0d, passed to setContentView or LayoutInflater.inflate. They are not final,
 * so they cannot be switch case labels. Values must match the packaged resource table; editing one
 * points inflation at a different layout or at none.
 */
public final class R$layout {
    /**
     * activity_after_call (0x7f0d001c) sorts before activity_after_call_feature (0x7f0d001d),
     * because a name that prefixes another gets the lower ID.
     */
    public static int activity_after_call = 0x7f0d001c;
    public static int activity_after_call_feature = 0x7f0d001d;
    public static int activity_brighness = 0x7f0d001e;
    public static int activity_camera_main = 0x7f0d001f;
    public static int activity_crop = 0x7f0d0020;
    public static int activity_feedback = 0x7f0d0021;
    public static int activity_filter = 0x7f0d0022;
    public static int activity_gallery_view = 0x7f0d0023;
    public static int activity_image_edit = 0x7f0d0024;
    public static int activity_overlay_transparent = 0x7f0d0025;
    public static int activity_permission_callend = 0x7f0d0026;
    public static int activity_select_language_info = 0x7f0d0027;
    public static int activity_settings = 0x7f0d0028;
    public static int activity_sticker = 0x7f0d0029;
    public static int activity_video_cut = 0x7f0d002a;
    public static int activity_video_edit = 0x7f0d002b;
    public static int activity_video_rotate = 0x7f0d002c;
    public static int adapter_sticker_item = 0x7f0d002d;
    public static int brightness_lay = 0x7f0d0035;
    public static int countdown_timer_lay = 0x7f0d0038;
    public static int dialog_back_press_overlay_permission = 0x7f0d0049;
    public static int dialog_back_press_permission = 0x7f0d004a;
    public static int dialog_call_end_disable = 0x7f0d004b;
    public static int dialog_camera_unavailable = 0x7f0d004c;
    public static int dialog_common_item = 0x7f0d004d;
    public static int dialog_custom = 0x7f0d004e;
    public static int dialog_location = 0x7f0d004f;
    public static int dialog_more_info = 0x7f0d0050;
    public static int dialog_overlay_permission = 0x7f0d0051;
    public static int dialog_permission = 0x7f0d0052;
    public static int dialog_photo_delete = 0x7f0d0053;
    public static int dialog_photo_discard = 0x7f0d0054;
    public static int dialog_photo_quality = 0x7f0d0055;
    public static int dialog_progress = 0x7f0d0056;
    public static int dialog_rate_us = 0x7f0d0057;
    public static int dialog_reset = 0x7f0d0058;
    public static int dialog_why_need = 0x7f0d0059;
    public static int fragment_hd_collage = 0x7f0d0066;
    public static int fragment_hd_photo = 0x7f0d0067;
    public static int fragment_hd_slow_motion = 0x7f0d0068;
    public static int fragment_hd_time_lapse = 0x7f0d0069;
    public static int fragment_hd_video = 0x7f0d006a;
    public static int fragment_list_call_end = 0x7f0d006b;
    public static int fragment_messages_call_end = 0x7f0d006c;
    public static int fragment_more = 0x7f0d006d;
    public static int fragment_panorama = 0x7f0d006e;
    public static int fragment_reminder = 0x7f0d006f;
    public static int item_collage = 0x7f0d0073;
    public static int item_feedback_image = 0x7f0d0074;
    public static int item_filter = 0x7f0d0075;
    public static int item_filter_thumb = 0x7f0d0076;
    public static int item_language_option = 0x7f0d0077;
    public static int item_media = 0x7f0d0078;
    public static int item_one = 0x7f0d0079;
    public static int item_photo_quality = 0x7f0d007a;
    public static int item_reminder_layout = 0x7f0d007b;
    public static int item_tab_selection = 0x7f0d007c;
    public static int layout_pano_capture = 0x7f0d007d;
    public static int layout_pano_review = 0x7f0d007e;
    /**
     * zoom_lay is 0x7f0d00df, far past layout_pano_review at 0x7f0d007e, so entries need not be
     * consecutive.
     */
    public static int zoom_lay = 0x7f0d00df;

    /**
     * The private constructor stops this holder from being instantiated. The other resource
     * classes here keep the implicit public one.
     */
    private R$layout() {
    }
}
