package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom;

/**
 * Drawable IDs, all of the form 0x7f08EEEE. 0x7f marks the app package and 0x08 the drawable type,
 * so no value here can equal an ID in the other resource classes, whose type bytes differ. The
 * fields are static but not final, so they are not constant expressions and cannot be switch case
 * labels; compare them in if chains instead.
 */
public final class R$drawable {
    /**
     * Changing a literal here makes every lookup resolve to whatever resource holds that ID in the
     * packaged table, or fail with Resources.NotFoundException.
     */
    public static int add_msg_bg = 0x7f08007e;
    public static int baseline_person_24 = 0x7f080087;
    public static int bg_dialog = 0x7f080088;
    public static int bg_filter = 0x7f080089;
    public static int bg_filter_zoom = 0x7f08008a;
    public static int bg_image_quality_dialog = 0x7f08008b;
    public static int bg_ring = 0x7f08008c;
    public static int bg_search = 0x7f08008d;
    public static int bg_select = 0x7f08008e;
    public static int bg_shimmer = 0x7f08008f;
    public static int bg_square_border = 0x7f080090;
    public static int bg_transparent = 0x7f080091;
    public static int bg_unselect = 0x7f080092;
    public static int brightness_seekbar_track = 0x7f080093;
    public static int check_button = 0x7f08009c;
    public static int check_selector = 0x7f08009d;
    public static int checkbox_selector = 0x7f08009e;
    /**
     * Entry indices rise in plain string order of the names, not in the numeric order of their
     * digits. Code that builds a list of these must name each field rather than step through IDs.
     */
    public static int collage_1_1_4 = 0x7f08009f;
    public static int collage_1_2_4 = 0x7f0800a0;
    public static int collage_1_3_4 = 0x7f0800a1;
    /**
     * collage_1_4 (0x7f0800a2) is a prefix of collage_1_4_4, so it numbers just before it and
     * after collage_1_3_4.
     */
    public static int collage_1_4 = 0x7f0800a2;
    public static int collage_1_4_4 = 0x7f0800a3;
    public static int collage_2_1_2 = 0x7f0800a4;
    public static int collage_2_2 = 0x7f0800a5;
    public static int collage_2_2_2 = 0x7f0800a6;
    public static int collage_3_1_2 = 0x7f0800a7;
    public static int collage_3_2 = 0x7f0800a8;
    public static int collage_3_2_2 = 0x7f0800a9;
    public static int collage_4_1_3 = 0x7f0800aa;
    public static int collage_4_2_3 = 0x7f0800ab;
    public static int collage_4_3 = 0x7f0800ac;
    public static int collage_4_3_3 = 0x7f0800ad;
    public static int collage_5_1_2 = 0x7f0800ae;
    public static int collage_5_2 = 0x7f0800af;
    public static int collage_5_2_2 = 0x7f0800b0;
    public static int collage_6_1_3 = 0x7f0800b1;
    public static int collage_6_2_3 = 0x7f0800b2;
    public static int collage_6_3 = 0x7f0800b3;
    public static int collage_6_3_3 = 0x7f0800b4;
    /**
     * collage_7_9 (0x7f0800bd) lands between collage_7_8_9 and collage_7_9_9, so the 7 series is
     * not one run of ascending suffixes.
     */
    public static int collage_7_1_9 = 0x7f0800b5;
    public static int collage_7_2_9 = 0x7f0800b6;
    public static int collage_7_3_9 = 0x7f0800b7;
    public static int collage_7_4_9 = 0x7f0800b8;
    public static int collage_7_5_9 = 0x7f0800b9;
    public static int collage_7_6_9 = 0x7f0800ba;
    public static int collage_7_7_9 = 0x7f0800bb;
    public static int collage_7_8_9 = 0x7f0800bc;
    public static int collage_7_9 = 0x7f0800bd;
    public static int collage_7_9_9 = 0x7f0800be;
    public static int collage_8_1_3 = 0x7f0800bf;
    public static int collage_8_2_3 = 0x7f0800c0;
    public static int collage_8_3 = 0x7f0800c1;
    public static int collage_8_3_3 = 0x7f0800c2;
    public static int copy = 0x7f0800d6;
    public static int custom_progress_drawable = 0x7f0800d7;
    public static int custom_seekbar_thumb = 0x7f0800d8;
    public static int custom_track_zoom_seekbar = 0x7f0800d9;
    public static int edit_bg = 0x7f0800df;
    public static int edit_done_btn = 0x7f0800e0;
    public static int feedback_image_icon = 0x7f080130;
    public static int feedback_select = 0x7f080131;
    public static int feedback_selector = 0x7f080132;
    public static int feedback_unselect = 0x7f080133;
    /**
     * filter_10_img is 0x7f080134 while filter_1_img is 0x7f08013e. '_' sorts after every digit,
     * so filter_1 follows filter_19.
     */
    public static int filter_10_img = 0x7f080134;
    public static int filter_11_img = 0x7f080135;
    public static int filter_12_img = 0x7f080136;
    public static int filter_13_img = 0x7f080137;
    public static int filter_14_img = 0x7f080138;
    public static int filter_15_img = 0x7f080139;
    public static int filter_16_img = 0x7f08013a;
    public static int filter_17_img = 0x7f08013b;
    public static int filter_18_img = 0x7f08013c;
    public static int filter_19_img = 0x7f08013d;
    public static int filter_1_img = 0x7f08013e;
    public static int filter_20_img = 0x7f08013f;
    public static int filter_21_img = 0x7f080140;
    public static int filter_22_img = 0x7f080141;
    public static int filter_25_img = 0x7f080142;
    public static int filter_26_img = 0x7f080143;
    public static int filter_27_img = 0x7f080144;
    public static int filter_28_img = 0x7f080145;
    public static int filter_29_img = 0x7f080146;
    /**
     * filter_2_img (0x7f080147) sits after filter_29_img for the same reason, and filter_3_img
     * sits after filter_33_img.
     */
    public static int filter_2_img = 0x7f080147;
    public static int filter_30_img = 0x7f080148;
    public static int filter_31_img = 0x7f080149;
    public static int filter_32_img = 0x7f08014a;
    public static int filter_33_img = 0x7f08014b;
    public static int filter_3_img = 0x7f08014c;
    public static int filter_4_img = 0x7f08014d;
    public static int filter_5_img = 0x7f08014e;
    public static int filter_6_img = 0x7f08014f;
    public static int filter_7_img = 0x7f080150;
    public static int filter_8_img = 0x7f080151;
    public static int filter_9_img = 0x7f080152;
    public static int flip = 0x7f080153;
    /**
     * Many names come as a base name plus _selector and _unselect. Each is a separate resource
     * with its own ID, and these fields say nothing about how the three relate.
     */
    public static int ic_a4 = 0x7f080156;
    public static int ic_a4_selector = 0x7f080157;
    public static int ic_a4_unselect = 0x7f080158;
    public static int ic_a5 = 0x7f080159;
    public static int ic_a5_selector = 0x7f08015a;
    public static int ic_a5_unselect = 0x7f08015b;
    public static int ic_after_call = 0x7f08015c;
    public static int ic_audio_control = 0x7f08015f;
    public static int ic_back = 0x7f080160;
    public static int ic_brightness = 0x7f080161;
    public static int ic_camera_brightness_thumb = 0x7f080168;
    public static int ic_camera_disable_touch = 0x7f080169;
    public static int ic_camera_enable_touch = 0x7f08016a;
    public static int ic_camera_front_vector = 0x7f08016b;
    public static int ic_camera_hdr_off = 0x7f08016c;
    public static int ic_camera_hdr_on = 0x7f08016d;
    public static int ic_camera_slow_motion = 0x7f08016e;
    public static int ic_camera_slow_motion_start = 0x7f08016f;
    /**
     * These ints go to drawable APIs such as ContextCompat.getDrawable or setImageResource. 0 is
     * never among them, so 0 can still mean no drawable.
     */
    public static int ic_camera_snapshot = 0x7f080170;
    public static int ic_camera_sound_disable = 0x7f080171;
    public static int ic_camera_sound_enable = 0x7f080172;
    public static int ic_camera_time_lapse_auto = 0x7f080173;
    public static int ic_camera_time_lapse_duration = 0x7f080174;
    public static int ic_camera_time_lapse_seekbar = 0x7f080175;
    public static int ic_camera_time_lapse_speed = 0x7f080176;
    public static int ic_camera_video_pause = 0x7f080177;
    public static int ic_camera_video_resume = 0x7f080178;
    public static int ic_capture_photo = 0x7f080179;
    public static int ic_crop = 0x7f08017c;
    public static int ic_cut = 0x7f08017d;
    public static int ic_decoration_seekbar = 0x7f08017e;
    public static int ic_delete = 0x7f08017f;
    public static int ic_done = 0x7f080180;
    public static int ic_edit = 0x7f080181;
    /**
     * ic_fav_select (0x7f080184) numbers before ic_fav_selector, since the shorter name again
     * takes the lower ID.
     */
    public static int ic_fav_select = 0x7f080184;
    public static int ic_fav_selector = 0x7f080185;
    public static int ic_fav_unselect = 0x7f080186;
    public static int ic_filter_selection = 0x7f080187;
    public static int ic_five_four = 0x7f080188;
    public static int ic_five_four_selector = 0x7f080189;
    public static int ic_five_four_unselect = 0x7f08018a;
    public static int ic_flash_always_on = 0x7f08018b;
    public static int ic_flash_auto_vector = 0x7f08018c;
    public static int ic_flash_off_vector = 0x7f08018d;
    public static int ic_flash_on_vector = 0x7f08018e;
    public static int ic_four_five = 0x7f08018f;
    public static int ic_four_five_selector = 0x7f080190;
    public static int ic_four_five_unselect = 0x7f080191;
    public static int ic_four_three = 0x7f080192;
    public static int ic_four_three_selector = 0x7f080193;
    public static int ic_four_three_unselect = 0x7f080194;
    public static int ic_free = 0x7f080195;
    public static int ic_free_selector = 0x7f080196;
    public static int ic_free_unselect = 0x7f080197;
    /**
     * ic_grid_normal_3_3 (0x7f080199) and ic_grid_phi_3_3 (0x7f08019a) are adjacent only through
     * name order, not through any shared meaning.
     */
    public static int ic_grid_crosshair = 0x7f080198;
    public static int ic_grid_normal_3_3 = 0x7f080199;
    public static int ic_grid_phi_3_3 = 0x7f08019a;
    public static int ic_horizontal_flip = 0x7f08019b;
    public static int ic_image_share = 0x7f08019c;
    public static int ic_language = 0x7f08019e;
    public static int ic_launcher_foreground = 0x7f08019f;
    public static int ic_mute_icon = 0x7f0801a8;
    public static int ic_mute_selector = 0x7f0801a9;
    public static int ic_nine_sixty = 0x7f0801aa;
    public static int ic_nine_sixty_selector = 0x7f0801ab;
    public static int ic_nine_sixty_unselect = 0x7f0801ac;
    public static int ic_one_one = 0x7f0801ad;
    public static int ic_one_one_selector = 0x7f0801ae;
    public static int ic_one_one_unselect = 0x7f0801af;
    public static int ic_pan_border_fast = 0x7f0801b0;
    public static int ic_pause_video = 0x7f0801b1;
    public static int ic_permission_icon = 0x7f0801b2;
    /**
     * ic_photo_16_9 (0x7f0801b3) precedes ic_photo_1_1 and ic_photo_4_3 because '6' sorts before
     * '_'.
     */
    public static int ic_photo_16_9 = 0x7f0801b3;
    public static int ic_photo_1_1 = 0x7f0801b4;
    public static int ic_photo_4_3 = 0x7f0801b5;
    public static int ic_photo_capture = 0x7f0801b6;
    public static int ic_photo_filter = 0x7f0801b7;
    public static int ic_photo_full = 0x7f0801b8;
    public static int ic_photo_grid = 0x7f0801b9;
    public static int ic_photo_more = 0x7f0801ba;
    public static int ic_photo_setting = 0x7f0801bb;
    public static int ic_play_icon = 0x7f0801bc;
    public static int ic_rate_select = 0x7f0801bd;
    public static int ic_rate_unselect = 0x7f0801be;
    public static int ic_rateus = 0x7f0801bf;
    public static int ic_record_video = 0x7f0801c0;
    public static int ic_rotate = 0x7f0801c1;
    public static int ic_selectcapture = 0x7f0801c3;
    public static int ic_setting_back = 0x7f0801c4;
    public static int ic_setting_countdown_timer = 0x7f0801c5;
    public static int ic_setting_feedback = 0x7f0801c6;
    public static int ic_setting_flip = 0x7f0801c7;
    public static int ic_setting_focus = 0x7f0801c8;
    public static int ic_setting_photo_size = 0x7f0801c9;
    public static int ic_setting_privacy = 0x7f0801ca;
    public static int ic_setting_quality = 0x7f0801cb;
    public static int ic_setting_reset = 0x7f0801cc;
    public static int ic_setting_save_location = 0x7f0801cd;
    public static int ic_setting_say = 0x7f0801ce;
    public static int ic_setting_share = 0x7f0801cf;
    public static int ic_setting_shutter_sound = 0x7f0801d0;
    public static int ic_setting_video_size = 0x7f0801d1;
    public static int ic_setting_volume_btn = 0x7f0801d2;
    public static int ic_sixty_nine = 0x7f0801d3;
    public static int ic_sixty_nine_selector = 0x7f0801d4;
    public static int ic_sixty_nine_unselect = 0x7f0801d5;
    public static int ic_slow_motion = 0x7f0801d6;
    public static int ic_sticker = 0x7f0801d7;
    public static int ic_three_four = 0x7f0801d8;
    public static int ic_three_four_selector = 0x7f0801d9;
    public static int ic_three_four_unselect = 0x7f0801da;
    public static int ic_time_lapse_auto_selected = 0x7f0801db;
    public static int ic_time_lapse_duration_selected = 0x7f0801dc;
    public static int ic_time_lapse_seekbar_thumb = 0x7f0801dd;
    public static int ic_time_lapse_speed_selected = 0x7f0801de;
    /**
     * ic_timer_10_vector (0x7f0801df) precedes ic_timer_3_vector and ic_timer_5_vector, so ID
     * order is not the order of the numbers in the names.
     */
    public static int ic_timer_10_vector = 0x7f0801df;
    public static int ic_timer_3_vector = 0x7f0801e0;
    public static int ic_timer_5_vector = 0x7f0801e1;
    public static int ic_timer_off_vector = 0x7f0801e2;
    public static int ic_two_one = 0x7f0801e3;
    public static int ic_two_one_selector = 0x7f0801e4;
    public static int ic_two_one_unselect = 0x7f0801e5;
    public static int ic_two_three = 0x7f0801e6;
    public static int ic_two_three_selector = 0x7f0801e7;
    public static int ic_two_three_unselect = 0x7f0801e8;
    public static int ic_unmute_icon = 0x7f0801e9;
    public static int ic_unselect_capture = 0x7f0801ea;
    public static int ic_verti_flip = 0x7f0801eb;
    /**
     * Likewise ic_video_1080 (0x7f0801ec) comes before ic_video_480 and ic_video_720. To order by
     * the number in the name, sort by that number, not by ID.
     */
    public static int ic_video_1080 = 0x7f0801ec;
    public static int ic_video_480 = 0x7f0801ed;
    public static int ic_video_720 = 0x7f0801ee;
    public static int ic_video_rotate = 0x7f0801ef;
    public static int ic_volume_select = 0x7f0801f0;
    public static int ic_volume_selector = 0x7f0801f1;
    public static int ic_volume_unselect = 0x7f0801f2;
    public static int icon_bin_image = 0x7f0801f3;
    public static int icon_calendar_image = 0x7f0801f4;
    public static int icon_clock_image = 0x7f0801f5;
    public static int icon_fab_btn_image = 0x7f0801f6;
    public static int image_remove_icon = 0x7f0801f7;
    public static int img_auto_start_callend = 0x7f0801f8;
    public static int img_calendar_callend = 0x7f0801f9;
    public static int img_cancel_reminder = 0x7f0801fa;
    public static int img_contact_callend = 0x7f0801fb;
    public static int img_diff_icon = 0x7f0801fc;
    public static int img_done_reminder = 0x7f0801fd;
    public static int img_filter = 0x7f0801fe;
    public static int img_list_tab_callend = 0x7f0801ff;
    public static int img_mail_callend = 0x7f080200;
    public static int img_message_callend = 0x7f080201;
    public static int img_message_tab_callend = 0x7f080202;
    public static int img_more_tab_callend = 0x7f080203;
    public static int img_next_callend = 0x7f080204;
    public static int img_notification_callend = 0x7f080205;
    public static int img_overlay_callend = 0x7f080206;
    public static int img_overlay_permission = 0x7f080207;
    public static int img_permission_read_phone = 0x7f080208;
    public static int img_photo_focus = 0x7f080209;
    public static int img_read_phone_callend = 0x7f08020a;
    public static int img_reminder_noti = 0x7f08020b;
    public static int img_reminder_tab_callend = 0x7f08020c;
    public static int img_send_callend = 0x7f08020d;
    public static int img_start_simple_video = 0x7f08020e;
    public static int img_video_start_btn = 0x7f08020f;
    public static int img_video_stop_btn = 0x7f080210;
    public static int indicator_dot = 0x7f080211;
    /**
     * new_capture_click_img (0x7f080289) sorts before new_capture_img because 'c' precedes 'i'.
     */
    public static int new_capture_click_img = 0x7f080289;
    public static int new_capture_img = 0x7f08028a;
    public static int new_message_add_call_end = 0x7f08028b;
    public static int overlay_permission_bg = 0x7f08029b;
    public static int panorama_start_img = 0x7f08029c;
    public static int panorama_stop_img = 0x7f08029d;
    public static int permission_dialog_text_img = 0x7f08029e;
    public static int phone_call_button_call_end = 0x7f08029f;
    public static int phone_call_button_call_end_notification = 0x7f0802a0;
    public static int rate_selector = 0x7f0802a2;
    public static int remind_round_dot = 0x7f0802a3;
    public static int remove = 0x7f0802a4;
    public static int reset_bg = 0x7f0802a5;
    public static int seek_progress = 0x7f0802a6;
    public static int selected_checkbox = 0x7f0802a7;
    public static int shape_round = 0x7f0802a8;
    public static int short_selected = 0x7f0802a9;
    public static int short_unselected = 0x7f0802aa;
    public static int shorting_selector = 0x7f0802ab;
    public static int splashscreenlogo = 0x7f0802ac;
    public static int thumb = 0x7f0802ae;
    public static int time_lapse_seekbar_track = 0x7f0802af;
    public static int uncheck_button = 0x7f0802b2;
    public static int unselected_checkbox = 0x7f0802b3;
    /**
     * vector_pano_progress (0x7f0802b4) and vector_pano_progress1 (0x7f0802b5) are different
     * resources despite near-identical names.
     */
    public static int vector_pano_progress = 0x7f0802b4;
    public static int vector_pano_progress1 = 0x7f0802b5;
    public static int vector_pano_progress_bg = 0x7f0802b6;
    public static int vector_permission_1 = 0x7f0802b7;
    public static int vector_permission_2 = 0x7f0802b8;
    public static int vector_permission_3 = 0x7f0802b9;
    public static int zoominout = 0x7f0802ba;
}
