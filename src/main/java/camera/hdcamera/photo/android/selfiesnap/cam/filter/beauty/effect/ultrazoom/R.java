package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom;

/** Resource ids of this package; res/values/public.xml pins each number (tools/AndroidPrep.java checks them). */
public final class R {
    private R() {
    }

    /**
     * IDs read 0xPPTTEEEE: 0x7f marks the app package, 0x02 the anim type (aapt v1 keeps 0x01 for attr), and the low bytes the
     * entry.
     */
    public static final class anim {
        public static int little_bounce = 0x7f020021;
        public static int transparent_overlay_slide_top = 0x7f02002d;
    }

    /**
     * AudioControlCommand is entry 0, yet 0x7f030000 is never 0, so 0 can still mean no resource.
     */
    public static final class array {
        public static int AudioControlCommand = 0x7f030000;
    }

    /**
     * Attribute IDs of type 0x04. The fields are static but not final, so they are not constant
     * expressions and cannot be switch case labels.
     */
    public static final class attr {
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

    /**
     * Color resource IDs of type 0x06. An ID is not a color: resolve it with Resources.getColor or
     * ContextCompat.getColor before painting.
     */
    public static final class color {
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

    /**
     * These hold IDs, not sizes. _160dp and _161dp differ by 2, not 1.
     */
    public static final class dimen {
        public static int _160dp = 0x7f070049;
        public static int _161dp = 0x7f07004b;
        public static int _60dp = 0x7f070266;
    }

    /**
     * Drawable IDs, all of the form 0x7f08EEEE. 0x7f marks the app package and 0x08 the drawable type,
     * so no value here can equal an ID in the other resource classes, whose type bytes differ. The
     * fields are static but not final, so they are not constant expressions and cannot be switch case
     * labels; compare them in if chains instead.
     */
    public static final class drawable {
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

    /**
     * Font IDs of type 0x09. Resolve them with ResourcesCompat.getFont before use.
     */
    public static final class font {
        public static int inter_medium = 0x7f090001;
        public static int inter_regular = 0x7f090002;
        public static int intersemibold = 0x7f090003;
    }

    /**
     * Holds one int field per view ID, each in the Android resource ID layout 0xPPTTEEEE: package
     * byte, type byte, then a 16-bit entry index. Every field here shares the prefix 0x7f0a, so they
     * differ only in the low 16 bits. The class is final and its only constructor is private, so it
     * cannot be subclassed or instantiated; the fields are meant to be read statically, for example as
     * R.id.cameraPreviewView.
     */
    public static final class id {

        /**
         * These fields are public static but not final. Because of that they are not compile-time
         * constants, and three things follow from the language. First, javac does not inline them into
         * other classes, so callers read the current value at run time. Second, they cannot be used as
         * case labels in a switch statement, so code that branches on a clicked view's ID has to
         * compare with if/else or equals. Third, any code may assign to them, and nothing here
         * prevents it. An assignment changes only what Java code reads afterwards; the IDs already
         * compiled into inflated layouts keep their old numbers. A reassigned field would then stop
         * matching its view, and lookups through it would fail.
         */
        public static int CENTER = 0x7f0a0003;
        /**
         * CW270 comes before CW90 and has the smaller value, 0x7f0a0005 against 0x7f0a0006, because
         * the names are compared character by character and '2' sorts before '9'. The numeric value
         * carries no information about the rotation the name mentions; only the identity of the ID
         * matters.
         */
        public static int CW270 = 0x7f0a0005;
        public static int CW90 = 0x7f0a0006;
        public static int LEFT = 0x7f0a0008;
        public static int RIGHT = 0x7f0a000b;
        public static int a4Icon = 0x7f0a0013;
        public static int a4Txt = 0x7f0a0014;
        public static int a4View = 0x7f0a0015;
        public static int a5Icon = 0x7f0a0016;
        public static int a5Txt = 0x7f0a0017;
        public static int a5View = 0x7f0a0018;
        /**
         * ad_container (0x7f0a0056) and adsdk_ad_container (0x7f0a005d) are unrelated IDs. Sharing a
         * suffix does not make one name resolve to the other's view.
         */
        public static int ad_container = 0x7f0a0056;
        public static int adsdk_ad_container = 0x7f0a005d;
        public static int animationLottie = 0x7f0a0072;
        public static int appIcon = 0x7f0a0075;
        public static int applyButton = 0x7f0a0076;
        public static int backBtn = 0x7f0a0083;
        public static int bottomBar = 0x7f0a008c;
        public static int bottomView = 0x7f0a008e;
        public static int brightnessIcon = 0x7f0a0094;
        public static int brightnessTxt = 0x7f0a0095;
        public static int brightnessView = 0x7f0a0096;
        /**
         * btnEnableToUnlock (0x7f0a009d) and btnEnableToUnlock2 (0x7f0a009e) are independent IDs. The
         * trailing digit is part of the name only and implies no ordering or link between the two
         * views. The same holds for durationSeekbar/durationSeekbar2, speedSeekbar/speedSeekbar2,
         * shimmerView/shimmerView1, divider/divider2, resetAllSubTitle/resetAllSubTitle2 and
         * txtSettingResetAllTitle/txtSettingResetAllTitle2.
         */
        public static int btnAgreeAndContinue = 0x7f0a009c;
        public static int btnEnableToUnlock = 0x7f0a009d;
        public static int btnEnableToUnlock2 = 0x7f0a009e;
        public static int btnNegative = 0x7f0a009f;
        public static int btnPositive = 0x7f0a00a0;
        public static int butt = 0x7f0a00a1;
        public static int callTime = 0x7f0a00a5;
        public static int callType = 0x7f0a00a6;
        public static int cameraAudioControlEnableViews = 0x7f0a00a7;
        public static int cameraBottomView = 0x7f0a00a8;
        public static int cameraBrightnessLayout = 0x7f0a00a9;
        public static int cameraBrightnessSeekbar = 0x7f0a00aa;
        public static int cameraClickImage = 0x7f0a00ab;
        public static int cameraCollageLayout = 0x7f0a00ac;
        public static int cameraCollageRcView = 0x7f0a00ad;
        public static int cameraCommonRc = 0x7f0a00ae;
        public static int cameraControllerLayout = 0x7f0a00af;
        public static int cameraDecoratedProgressView = 0x7f0a00b0;
        public static int cameraDividerView = 0x7f0a00b1;
        public static int cameraDurationPointView = 0x7f0a00b2;
        public static int cameraFilterLayout = 0x7f0a00b3;
        public static int cameraFilterRcView = 0x7f0a00b4;
        public static int cameraFlipImg = 0x7f0a00b5;
        public static int cameraFocusView = 0x7f0a00b6;
        public static int cameraGridImage = 0x7f0a00b7;
        public static int cameraGridMore = 0x7f0a00b8;
        public static int cameraGridMoreLayout = 0x7f0a00b9;
        public static int cameraGridViewLayout = 0x7f0a00ba;
        public static int cameraGridViewOverlay = 0x7f0a00bb;
        public static int cameraImagePhotoVideoThumbnail = 0x7f0a00bc;
        public static int cameraLayBrightnesses = 0x7f0a00bd;
        public static int cameraLayDurations = 0x7f0a00be;
        public static int cameraLaySpeeds = 0x7f0a00bf;
        public static int cameraOneItemCheckbox = 0x7f0a00c0;
        public static int cameraOneItemText = 0x7f0a00c1;
        public static int cameraPhotoMainLayout = 0x7f0a00c2;
        public static int cameraPhotoSnapShot = 0x7f0a00c3;
        public static int cameraPhotoViewParent = 0x7f0a00c4;
        public static int cameraPreviewView = 0x7f0a00c5;
        public static int cameraQualityText = 0x7f0a00c6;
        public static int cameraRecordSimpleVideoImage = 0x7f0a00c7;
        public static int cameraRecordSlowMotionVideoImage = 0x7f0a00c8;
        public static int cameraRecordTimeLapseVideoImage = 0x7f0a00c9;
        public static int cameraSeekViewDecoration = 0x7f0a00ca;
        public static int cameraSettingImage = 0x7f0a00cb;
        public static int cameraSettingLayout = 0x7f0a00cc;
        public static int cameraSettingMore = 0x7f0a00cd;
        public static int cameraSoundImage = 0x7f0a00ce;
        public static int cameraSoundMore = 0x7f0a00cf;
        public static int cameraSoundMoreLayout = 0x7f0a00d0;
        public static int cameraTabView = 0x7f0a00d1;
        public static int cameraTextTimeLapseVideoTiming = 0x7f0a00d2;
        public static int cameraTouchToCaptureImage = 0x7f0a00d3;
        public static int cameraTouchToCaptureLayout = 0x7f0a00d4;
        public static int cameraTouchToCaptureMore = 0x7f0a00d5;
        public static int cameraTxtVideoTiming = 0x7f0a00d6;
        public static int cameraVideoDurationLayout = 0x7f0a00d7;
        public static int cameraVideoResumePauseImage = 0x7f0a00d8;
        public static int cameraViewPager = 0x7f0a00d9;
        public static int cameraWrapperSeekbar = 0x7f0a00da;
        public static int cameraZoom = 0x7f0a00db;
        public static int cameraZoomLayout = 0x7f0a00dc;
        public static int cameraZoomRatioImage = 0x7f0a00dd;
        public static int cameraZoomRatioLayout = 0x7f0a00de;
        public static int cameraZoomText = 0x7f0a00df;
        public static int cancel = 0x7f0a00e0;
        public static int cardCapturePhoto = 0x7f0a00e3;
        public static int cardRecordVideo = 0x7f0a00e4;
        public static int cardSlowMo = 0x7f0a00e5;
        public static int cardTimeLapseAuto = 0x7f0a00e6;
        public static int cardTimeLapseDuration = 0x7f0a00e7;
        public static int cardTimeLapseSpeed = 0x7f0a00e8;
        public static int cdvDotLayout = 0x7f0a00ea;
        public static int centerView = 0x7f0a00ee;
        public static int clAfterCall = 0x7f0a00f8;
        public static int clCommonController = 0x7f0a00f9;
        public static int clContent = 0x7f0a00fa;
        public static int clCountDownSound = 0x7f0a00fb;
        public static int clDurationValues = 0x7f0a00fc;
        public static int clFeedback = 0x7f0a00fd;
        public static int clFlipCameraPhotoHorizontally = 0x7f0a00fe;
        public static int clFocusSound = 0x7f0a00ff;
        public static int clInviteFriends = 0x7f0a0100;
        public static int clLanguage = 0x7f0a0101;
        public static int clListAndFabLayout = 0x7f0a0102;
        public static int clMain = 0x7f0a0103;
        public static int clMainParentLayout = 0x7f0a0104;
        public static int clPanoProgressbar = 0x7f0a0105;
        public static int clPermission = 0x7f0a0106;
        public static int clPhotoQuality = 0x7f0a0107;
        public static int clPrivacyPolicy = 0x7f0a0108;
        public static int clRateUs = 0x7f0a0109;
        public static int clReminderTextLayout = 0x7f0a010a;
        public static int clResetAll = 0x7f0a010b;
        public static int clSavePhotoLocation = 0x7f0a010c;
        public static int clSayToTake = 0x7f0a010d;
        public static int clSetAndSaveReminderLayout = 0x7f0a010e;
        public static int clShutterSound = 0x7f0a010f;
        public static int clSpeedValues = 0x7f0a0110;
        public static int clSubItemsLayout = 0x7f0a0111;
        public static int clSubItemsLayoutTwo = 0x7f0a0112;
        public static int clToolbar = 0x7f0a0113;
        public static int clUseVolumeShutter = 0x7f0a0114;
        public static int closeBtn = 0x7f0a0119;
        public static int collage1View = 0x7f0a011b;
        public static int collage2View = 0x7f0a011c;
        public static int collage3View = 0x7f0a011d;
        public static int collage41View = 0x7f0a011e;
        public static int collage42View = 0x7f0a011f;
        public static int collage4View = 0x7f0a0120;
        public static int collage51View = 0x7f0a0121;
        public static int collage52View = 0x7f0a0122;
        public static int collage5View = 0x7f0a0123;
        public static int collage_thumb = 0x7f0a0124;
        public static int commentDec = 0x7f0a0128;
        public static int commentTitle = 0x7f0a0129;
        public static int container = 0x7f0a012e;
        public static int cropIcon = 0x7f0a0137;
        public static int cropTxt = 0x7f0a0138;
        public static int cropView = 0x7f0a0139;
        public static int cutIcon = 0x7f0a013e;
        public static int cutTxt = 0x7f0a013f;
        public static int cutView = 0x7f0a0140;
        public static int date_picker = 0x7f0a0142;
        public static int deleteIcon = 0x7f0a0148;
        public static int deleteTxt = 0x7f0a0149;
        public static int deleteView = 0x7f0a014a;
        public static int dialogMessage = 0x7f0a0152;
        public static int dialogTitle = 0x7f0a0153;
        public static int diffImage = 0x7f0a0155;
        public static int divider = 0x7f0a015e;
        public static int divider2 = 0x7f0a015f;
        public static int dividerView = 0x7f0a0160;
        public static int doneBtn = 0x7f0a0161;
        public static int doneProgress = 0x7f0a0162;
        public static int durationSeekbar = 0x7f0a016c;
        public static int durationSeekbar2 = 0x7f0a016d;
        public static int durationTxt1 = 0x7f0a016e;
        public static int durationTxt2 = 0x7f0a016f;
        public static int durationTxt3 = 0x7f0a0170;
        public static int durationTxt4 = 0x7f0a0171;
        public static int durationTxt5 = 0x7f0a0172;
        public static int editIcon = 0x7f0a0178;
        public static int editImage = 0x7f0a0179;
        public static int editTxt = 0x7f0a017a;
        public static int editView = 0x7f0a017b;
        public static int emojiList = 0x7f0a0180;
        public static int exitBtn = 0x7f0a0189;
        public static int favIcon = 0x7f0a01bf;
        public static int favTxt = 0x7f0a01c0;
        public static int favView = 0x7f0a01c1;
        /**
         * feedback1 through feedback8 take consecutive entries, 0x01c2 through 0x01c9, only because
         * their names sort next to each other. Code that loops over them should list the fields
         * explicitly, not add the loop index to feedback1's value.
         */
        public static int feedback1 = 0x7f0a01c2;
        public static int feedback2 = 0x7f0a01c3;
        public static int feedback3 = 0x7f0a01c4;
        public static int feedback4 = 0x7f0a01c5;
        public static int feedback5 = 0x7f0a01c6;
        public static int feedback6 = 0x7f0a01c7;
        public static int feedback7 = 0x7f0a01c8;
        public static int feedback8 = 0x7f0a01c9;
        public static int feedbackItem = 0x7f0a01ca;
        public static int feedbackTxt = 0x7f0a01cb;
        public static int filterIcon = 0x7f0a01d3;
        public static int filterImage = 0x7f0a01d4;
        public static int filterParent = 0x7f0a01d5;
        public static int filterTxt = 0x7f0a01d6;
        public static int filterValue = 0x7f0a01d7;
        public static int filterView = 0x7f0a01d8;
        public static int finalDone = 0x7f0a01d9;
        public static int fiveIcon = 0x7f0a01e0;
        public static int fiveTxt = 0x7f0a01e1;
        public static int fiveView = 0x7f0a01e2;
        public static int flipXIcon = 0x7f0a01e9;
        public static int flipXTxt = 0x7f0a01ea;
        public static int flipXView = 0x7f0a01eb;
        public static int flipYIcon = 0x7f0a01ec;
        public static int flipYTxt = 0x7f0a01ed;
        public static int flipYView = 0x7f0a01ee;
        public static int fourFiveIcon = 0x7f0a01f1;
        public static int fourFiveTxt = 0x7f0a01f2;
        public static int fourFiveView = 0x7f0a01f3;
        public static int fourIcon = 0x7f0a01f4;
        public static int fourTxt = 0x7f0a01f5;
        public static int fourView = 0x7f0a01f6;
        public static int frame = 0x7f0a01f8;
        public static int frameLayout = 0x7f0a01f9;
        public static int freeIcon = 0x7f0a01fa;
        public static int freeTxt = 0x7f0a01fb;
        public static int freeView = 0x7f0a01fc;
        public static int gpuImageview = 0x7f0a0207;
        public static int horiIcon = 0x7f0a0216;
        public static int horiView = 0x7f0a0217;
        public static int hour_picker = 0x7f0a021a;
        public static int imReminder = 0x7f0a0222;
        public static int imageItem = 0x7f0a0224;
        public static int imageList = 0x7f0a0225;
        public static int imagePicker = 0x7f0a0226;
        /**
         * imageView (0x7f0a0227) and the next field imageview (0x7f0a0228) are two separate IDs that
         * differ only in letter case. Java field names are case-sensitive, so the two are never
         * interchangeable. A lookup with one of them does not find a view tagged with the other;
         * findViewById returns null when the ID is not present in the searched hierarchy.
         */
        public static int imageView = 0x7f0a0227;
        public static int imageview = 0x7f0a0228;
        public static int img100 = 0x7f0a0229;
        public static int imgAddMessage = 0x7f0a022a;
        public static int imgCalendar = 0x7f0a022b;
        public static int imgCall = 0x7f0a022c;
        public static int imgCameraQuality = 0x7f0a022d;
        public static int imgCloseReminder = 0x7f0a022e;
        public static int imgContact = 0x7f0a022f;
        public static int imgCustomSend = 0x7f0a0230;
        public static int imgDoneReminder = 0x7f0a0231;
        public static int imgDummy = 0x7f0a0232;
        public static int imgFilter = 0x7f0a0233;
        public static int imgFilterSelection = 0x7f0a0234;
        public static int imgFirstMessage = 0x7f0a0235;
        public static int imgFirstSend = 0x7f0a0236;
        public static int imgFrontCameraPhotoSize = 0x7f0a0237;
        public static int imgFrontCameraVideoSize = 0x7f0a0238;
        public static int imgHDRToggle = 0x7f0a0239;
        public static int imgIndicatorFour = 0x7f0a023a;
        public static int imgIndicatorOne = 0x7f0a023b;
        public static int imgIndicatorThree = 0x7f0a023c;
        public static int imgIndicatorTwo = 0x7f0a023d;
        public static int imgMail = 0x7f0a023e;
        public static int imgMessage = 0x7f0a023f;
        public static int imgMessages = 0x7f0a0240;
        public static int imgMessagesCallEnd = 0x7f0a0241;
        public static int imgMore = 0x7f0a0242;
        public static int imgMoreCallEnd = 0x7f0a0243;
        public static int imgNextCalendar = 0x7f0a0244;
        public static int imgNextMail = 0x7f0a0245;
        public static int imgNextMessage = 0x7f0a0246;
        public static int imgNextOne = 0x7f0a0247;
        public static int imgOverlay = 0x7f0a0248;
        public static int imgPemission = 0x7f0a0249;
        public static int imgPermissionOverlay = 0x7f0a024a;
        public static int imgPhotoDuration = 0x7f0a024b;
        public static int imgPhotoFilter = 0x7f0a024c;
        public static int imgPhotoFlash = 0x7f0a024d;
        public static int imgPhotoMore = 0x7f0a024e;
        public static int imgPhotoResolution = 0x7f0a024f;
        public static int imgRearCameraPhotoSize = 0x7f0a0250;
        public static int imgRearCameraVideoSize = 0x7f0a0251;
        public static int imgRecentCall = 0x7f0a0252;
        public static int imgRecentList = 0x7f0a0253;
        public static int imgReminder = 0x7f0a0254;
        public static int imgSayToTake = 0x7f0a0255;
        public static int imgSecondMessage = 0x7f0a0256;
        public static int imgSecondSend = 0x7f0a0257;
        public static int imgSwitchToggle = 0x7f0a0258;
        public static int imgThirdMessage = 0x7f0a0259;
        public static int imgThirdSend = 0x7f0a025a;
        public static int imgThumb = 0x7f0a025b;
        public static int imgTimeLapseAuto = 0x7f0a025c;
        public static int imgTimeLapseDuration = 0x7f0a025d;
        public static int imgTimeLapseSpeed = 0x7f0a025e;
        public static int imgViewLayout = 0x7f0a025f;
        public static int img_check = 0x7f0a0260;
        public static int inner = 0x7f0a0266;
        public static int ivAfterCall = 0x7f0a026c;
        public static int ivBack = 0x7f0a026d;
        public static int ivCalendarImage = 0x7f0a026e;
        public static int ivClockImage = 0x7f0a026f;
        public static int ivCountDownSound = 0x7f0a0270;
        public static int ivDeleteReminderIcon = 0x7f0a0271;
        public static int ivFeedback = 0x7f0a0272;
        public static int ivFlipCameraPhotoHorizontally = 0x7f0a0273;
        public static int ivFocusSound = 0x7f0a0274;
        public static int ivInviteFriends = 0x7f0a0275;
        public static int ivLanguage = 0x7f0a0276;
        public static int ivPermission = 0x7f0a0277;
        public static int ivPhotoQuality = 0x7f0a0278;
        public static int ivPrivacyPolicy = 0x7f0a0279;
        public static int ivRateUs = 0x7f0a027a;
        public static int ivResetAll = 0x7f0a027b;
        public static int ivSavePhotoLocation = 0x7f0a027c;
        public static int ivSetReminderFAB = 0x7f0a027d;
        public static int ivShutterSound = 0x7f0a027e;
        public static int ivUseShutterSound = 0x7f0a027f;
        public static int label_duration = 0x7f0a0282;
        public static int languageRecyclerView = 0x7f0a0284;
        public static int languageTextView = 0x7f0a0285;
        public static int languageTextViewEnglish = 0x7f0a0286;
        public static int lavHandFinger = 0x7f0a0287;
        public static int layCameraClick = 0x7f0a0288;
        public static int layCameraPhotoVideoThumbnail = 0x7f0a0289;
        public static int layCameraRecordModernVideo = 0x7f0a028a;
        public static int layClickPhotoVideo = 0x7f0a028b;
        public static int layFrontCameraPhotoSize = 0x7f0a028c;
        public static int layFrontCameraVideoSize = 0x7f0a028d;
        public static int layHDR = 0x7f0a028e;
        public static int layMoreOption = 0x7f0a028f;
        public static int layPanorama = 0x7f0a0290;
        public static int layPhotoTopOptions = 0x7f0a0291;
        public static int layRearCameraPhotoSize = 0x7f0a0292;
        public static int layRearCameraVideoSize = 0x7f0a0293;
        public static int layoutBrightnessLevel = 0x7f0a0295;
        public static int layoutPanoCapture = 0x7f0a0296;
        public static int layoutPanoReview = 0x7f0a0297;
        public static int line = 0x7f0a029d;
        public static int linear = 0x7f0a02a0;
        public static int llAdContainer = 0x7f0a02a3;
        public static int llAdContainerBanner = 0x7f0a02a4;
        public static int llMain = 0x7f0a02a5;
        public static int llSpinnerLayout = 0x7f0a02a6;
        public static int lnrSlowMotionVideoZoom = 0x7f0a02a7;
        public static int lnrTimeLapseControllerView = 0x7f0a02a8;
        public static int lnrTimeLapseDetails = 0x7f0a02a9;
        public static int lnrTimeLapseVideoZoom = 0x7f0a02aa;
        public static int lnrVideoZoom = 0x7f0a02ab;
        public static int locationDisableHeading = 0x7f0a02ad;
        public static int locationDisableRetry = 0x7f0a02ae;
        public static int locationDisableSubtext = 0x7f0a02af;
        public static int mCard = 0x7f0a02b3;
        public static int mRlMain = 0x7f0a02b4;
        public static int main = 0x7f0a02b5;
        public static int mainCard = 0x7f0a02b6;
        public static int mainView = 0x7f0a02b7;
        public static int minutes_picker = 0x7f0a02d7;
        public static int monospace = 0x7f0a02d8;
        public static int muteButton = 0x7f0a02fb;
        public static int muteIcon = 0x7f0a02fc;
        public static int muteTxt = 0x7f0a02fd;
        public static int muteView = 0x7f0a02fe;
        public static int nameOfPhoneNumber = 0x7f0a02ff;
        public static int nineIcon = 0x7f0a030d;
        public static int nineTxt = 0x7f0a030e;
        public static int nineView = 0x7f0a030f;
        public static int normal = 0x7f0a0313;
        public static int oneIcon = 0x7f0a0320;
        public static int oneTxt = 0x7f0a0321;
        public static int oneView = 0x7f0a0322;
        public static int originalImageview = 0x7f0a0335;
        public static int outer = 0x7f0a0336;
        public static int overlay1Thumb = 0x7f0a033a;
        public static int overlay1View = 0x7f0a033b;
        public static int overlay2Thumb = 0x7f0a033c;
        public static int overlay2View = 0x7f0a033d;
        public static int overlay3Thumb = 0x7f0a033e;
        public static int overlay3View = 0x7f0a033f;
        public static int overlay41Thumb = 0x7f0a0340;
        public static int overlay41View = 0x7f0a0341;
        public static int overlay42Thumb = 0x7f0a0342;
        public static int overlay42View = 0x7f0a0343;
        public static int overlay51Thumb = 0x7f0a0344;
        public static int overlay51View = 0x7f0a0345;
        public static int overlay52Thumb = 0x7f0a0346;
        public static int overlay52View = 0x7f0a0347;
        public static int overlayPermisionConstraintLayout = 0x7f0a0348;
        public static int overlayView = 0x7f0a0349;
        public static int panoCaptureCardPleaseStartAgain = 0x7f0a034c;
        public static int panoCaptureCardTooFast = 0x7f0a034d;
        public static int panoCaptureLayout = 0x7f0a034e;
        public static int panoCapturePleaseStartAgain = 0x7f0a034f;
        public static int panoCapturePreview = 0x7f0a0350;
        public static int panoCaptureTooFastTextview = 0x7f0a0351;
        public static int panoPanProgressBar = 0x7f0a0352;
        public static int panoRenderer = 0x7f0a0353;
        public static int panoReviewArea = 0x7f0a0354;
        public static int panoReviewLayout = 0x7f0a0355;
        public static int panoSpeedIndicationBorder = 0x7f0a0356;
        public static int pano_layout = 0x7f0a0357;
        public static int panoramaProgressView = 0x7f0a0358;
        public static int panoramaStartImage = 0x7f0a0359;
        public static int panoramaTxt = 0x7f0a035a;
        public static int pbLoading = 0x7f0a0363;
        public static int permissionConstraintLayout = 0x7f0a0367;
        public static int permissionRequiredSubTitle = 0x7f0a0368;
        public static int photoFilterView = 0x7f0a0369;
        public static int photo_16x9 = 0x7f0a036a;
        public static int photo_1x1 = 0x7f0a036b;
        public static int photo_4x3 = 0x7f0a036c;
        public static int photo_full = 0x7f0a036d;
        public static int playIcon = 0x7f0a036f;
        public static int playerDuration = 0x7f0a0370;
        public static int playerView = 0x7f0a0371;
        public static int processing = 0x7f0a0379;
        public static int progress = 0x7f0a037a;
        public static int progressBar = 0x7f0a037b;
        public static int progressTxt = 0x7f0a037c;
        public static int radial = 0x7f0a0380;
        /**
         * rate1 through rate5 run from 0x7f0a0382 to 0x7f0a0386. The digit in each name is not the
         * field's value and cannot be recovered from it. Code that maps a chosen ID back to a number
         * has to compare against each field in turn.
         */
        public static int rate1 = 0x7f0a0382;
        public static int rate2 = 0x7f0a0383;
        public static int rate3 = 0x7f0a0384;
        public static int rate4 = 0x7f0a0385;
        public static int rate5 = 0x7f0a0386;
        public static int rateConstraint = 0x7f0a0387;
        public static int rateDec = 0x7f0a0388;
        public static int rcvReminders = 0x7f0a038a;
        public static int recyclerList = 0x7f0a038c;
        public static int relAutoStartPermission = 0x7f0a038e;
        public static int relCalendar = 0x7f0a038f;
        public static int relContact = 0x7f0a0390;
        public static int relMail = 0x7f0a0391;
        public static int relMessage = 0x7f0a0392;
        public static int relMessageAdd = 0x7f0a0393;
        public static int relMessageFirst = 0x7f0a0394;
        public static int relMessageSecond = 0x7f0a0395;
        public static int relMessageThird = 0x7f0a0396;
        public static int relNotificationPermission = 0x7f0a0397;
        public static int relOverlayPermission = 0x7f0a0398;
        public static int relPhonePermission = 0x7f0a0399;
        public static int relProfile = 0x7f0a039a;
        public static int reminderText = 0x7f0a039b;
        public static int removeIcon = 0x7f0a039c;
        public static int resetAllSubTitle = 0x7f0a039e;
        public static int resetAllSubTitle2 = 0x7f0a039f;
        public static int resetBtn = 0x7f0a03a0;
        public static int rl = 0x7f0a03aa;
        public static int rlAudioControl = 0x7f0a03ab;
        public static int rotateCameraQuality = 0x7f0a03ac;
        public static int rotateFlipView = 0x7f0a03ad;
        public static int rotateIcon = 0x7f0a03ae;
        public static int rotateTimeLapseAuto = 0x7f0a03af;
        public static int rotateTimeLapseDuration = 0x7f0a03b0;
        public static int rotateTimeLapseSpeed = 0x7f0a03b1;
        public static int rotateTxt = 0x7f0a03b2;
        public static int rotateView = 0x7f0a03b3;
        public static int round = 0x7f0a03b4;
        public static int rvPhotoQuality = 0x7f0a03ba;
        public static int rvThumbnail = 0x7f0a03bb;
        public static int sans = 0x7f0a03bc;
        public static int scrollView = 0x7f0a03c5;
        public static int seekBar = 0x7f0a03d1;
        public static int sendButton = 0x7f0a03d7;
        public static int serif = 0x7f0a03d8;
        public static int shareIcon = 0x7f0a03d9;
        public static int shareTxt = 0x7f0a03da;
        public static int shareView = 0x7f0a03db;
        public static int shimmerAgreeAndContinue = 0x7f0a03de;
        public static int shimmerEnableToUnlock = 0x7f0a03df;
        public static int shimmerView = 0x7f0a03e0;
        public static int shimmerView1 = 0x7f0a03e1;
        public static int sixtyIcon = 0x7f0a03e7;
        public static int sixtyTxt = 0x7f0a03e8;
        public static int sixtyView = 0x7f0a03e9;
        public static int solid = 0x7f0a03f2;
        public static int solid_line = 0x7f0a03f3;
        public static int speedSeekbar = 0x7f0a03fa;
        public static int speedSeekbar2 = 0x7f0a03fb;
        public static int square = 0x7f0a0403;
        public static int stickerIcon = 0x7f0a0410;
        /**
         * stickerText (0x7f0a0411) and the next field stickerTxt (0x7f0a0412) are different IDs.
         * Replacing one with the other compiles cleanly but targets a different view, or no view at
         * all.
         */
        public static int stickerText = 0x7f0a0411;
        public static int stickerTxt = 0x7f0a0412;
        public static int stickerView = 0x7f0a0413;
        public static int subCard = 0x7f0a0416;
        public static int subTextAutoStartPermission = 0x7f0a0417;
        public static int subTextOverlayPermission = 0x7f0a0418;
        public static int subTextPhonePermission = 0x7f0a0419;
        public static int subTextShowNotification = 0x7f0a041a;
        public static int sweep = 0x7f0a041f;
        public static int switchAudioControl = 0x7f0a0420;
        public static int switchCountDownSound = 0x7f0a0421;
        public static int switchFlipCameraPhotoHorizontally = 0x7f0a0422;
        public static int switchFocusSound = 0x7f0a0423;
        public static int switchSavePhotoLocation = 0x7f0a0424;
        public static int switchShutterSound = 0x7f0a0425;
        public static int switchUseShutterSound = 0x7f0a0426;
        /**
         * tab1 through tab9 happen to be consecutive, 0x7f0a0428 through 0x7f0a0430, but the next
         * field, tabLayoutView, is 0x7f0a0431 and tabRecyclerView is 0x7f0a0433. Arithmetic past tab9
         * would therefore land on unrelated IDs. Refer to each tab field by name.
         */
        public static int tab1 = 0x7f0a0428;
        public static int tab2 = 0x7f0a0429;
        public static int tab3 = 0x7f0a042a;
        public static int tab4 = 0x7f0a042b;
        public static int tab5 = 0x7f0a042c;
        public static int tab6 = 0x7f0a042d;
        public static int tab7 = 0x7f0a042e;
        public static int tab8 = 0x7f0a042f;
        public static int tab9 = 0x7f0a0430;
        public static int tabLayoutView = 0x7f0a0431;
        public static int tabRecyclerView = 0x7f0a0433;
        public static int textAutoStartPermission = 0x7f0a0445;
        public static int textEditContact = 0x7f0a0446;
        public static int textEditMessages = 0x7f0a0447;
        public static int textHeaderLayout = 0x7f0a0449;
        public static int textMail = 0x7f0a044a;
        public static int textMessage = 0x7f0a044b;
        public static int textMessageAdd = 0x7f0a044c;
        public static int textMessageLayout = 0x7f0a044d;
        /**
         * textOverLayPermission (0x7f0a044e) and the next field textOverlayPermission (0x7f0a044f)
         * differ only in the case of the L. They are separate IDs with different values, so the choice
         * between them decides which view is found.
         */
        public static int textOverLayPermission = 0x7f0a044e;
        public static int textOverlayPermission = 0x7f0a044f;
        public static int textPhonePermission = 0x7f0a0450;
        public static int textPrivacyPolicy = 0x7f0a0451;
        public static int textQuickMessageText = 0x7f0a0452;
        public static int textQuickMessageTextSecond = 0x7f0a0453;
        public static int textQuickMessageTextThird = 0x7f0a0454;
        public static int textSettingDisable = 0x7f0a0455;
        public static int textShowNotification = 0x7f0a0456;
        public static int thanksDec = 0x7f0a0465;
        public static int thanksTitle = 0x7f0a0466;
        public static int threeIcon = 0x7f0a0467;
        public static int threeTxt = 0x7f0a0468;
        public static int threeView = 0x7f0a0469;
        public static int title = 0x7f0a046b;
        /**
         * toolBar (0x7f0a046f) and the next field toolbar (0x7f0a0470) are distinct IDs that differ
         * only in the case of one letter. Code must use the exact one that the target layout assigns,
         * or the lookup returns null.
         */
        public static int toolBar = 0x7f0a046f;
        public static int toolbar = 0x7f0a0470;
        public static int topBarrier = 0x7f0a0472;
        public static int topList = 0x7f0a0473;
        public static int trimSlider = 0x7f0a0484;
        public static int tvColorPersonalization = 0x7f0a0485;
        public static int tvColorUsefulFeatures = 0x7f0a0486;
        public static int tvCountDownSound = 0x7f0a0487;
        public static int tvFB = 0x7f0a0488;
        public static int tvFlipFront = 0x7f0a0489;
        public static int tvFocusSound = 0x7f0a048a;
        public static int tvInviteFriend = 0x7f0a048b;
        public static int tvLanguage = 0x7f0a048c;
        public static int tvLanguageName = 0x7f0a048d;
        public static int tvMoreInfo = 0x7f0a048e;
        public static int tvNoReminderText = 0x7f0a048f;
        public static int tvOther = 0x7f0a0490;
        public static int tvOverlaySubTitle = 0x7f0a0491;
        public static int tvOverlayTitle = 0x7f0a0492;
        public static int tvPP = 0x7f0a0493;
        public static int tvPhotoQualityTitle = 0x7f0a0494;
        public static int tvPhotoQualityTitlePer = 0x7f0a0495;
        public static int tvRateUs = 0x7f0a0496;
        public static int tvReminderContentText = 0x7f0a0497;
        public static int tvReminderDateText = 0x7f0a0498;
        public static int tvReminderTimeText = 0x7f0a0499;
        public static int tvResetAllSettings = 0x7f0a049a;
        public static int tvResetAllSubText = 0x7f0a049b;
        public static int tvSavePhotoAndVideoLocation = 0x7f0a049c;
        public static int tvShutterSound = 0x7f0a049d;
        public static int tvSubTitle = 0x7f0a049e;
        public static int tvTextLanguage = 0x7f0a049f;
        public static int tvTitle = 0x7f0a04a0;
        public static int tvUseVolumeButtonAsShutter = 0x7f0a04a1;
        public static int tvWhyNeed = 0x7f0a04a2;
        public static int twoIcon = 0x7f0a04a3;
        public static int twoOneIcon = 0x7f0a04a4;
        public static int twoOneTxt = 0x7f0a04a5;
        public static int twoOneView = 0x7f0a04a6;
        public static int twoTxt = 0x7f0a04a7;
        public static int twoView = 0x7f0a04a8;
        public static int txt1 = 0x7f0a04a9;
        public static int txt2 = 0x7f0a04aa;
        public static int txt3 = 0x7f0a04ab;
        public static int txt4 = 0x7f0a04ac;
        public static int txt5 = 0x7f0a04ad;
        public static int txtAllow = 0x7f0a04ae;
        public static int txtAudioControlTitle = 0x7f0a04af;
        public static int txtCameraGrid = 0x7f0a04b0;
        public static int txtCameraSound = 0x7f0a04b1;
        public static int txtCameraUnAvailable = 0x7f0a04b2;
        public static int txtCameraUnAvailableSubText = 0x7f0a04b3;
        public static int txtCancel = 0x7f0a04b4;
        public static int txtDec = 0x7f0a04b5;
        public static int txtDelete = 0x7f0a04b6;
        public static int txtDialogImageQuality = 0x7f0a04b7;
        public static int txtEndTime = 0x7f0a04b8;
        public static int txtFilterName = 0x7f0a04b9;
        public static int txtFrontCamera = 0x7f0a04ba;
        public static int txtFrontPhotoSize = 0x7f0a04bb;
        public static int txtFrontPhotoSizeHeader = 0x7f0a04bc;
        public static int txtFrontVideoSize = 0x7f0a04bd;
        public static int txtFrontVideoSizeHeader = 0x7f0a04be;
        public static int txtImageQualityDialogCancel = 0x7f0a04bf;
        public static int txtPermissionAllow = 0x7f0a04c0;
        public static int txtPermissionCancel = 0x7f0a04c1;
        public static int txtPermissionRequired = 0x7f0a04c2;
        public static int txtRearCamera = 0x7f0a04c3;
        public static int txtRearPhotoSize = 0x7f0a04c4;
        public static int txtRearPhotoSizeHeader = 0x7f0a04c5;
        public static int txtRearVideoSize = 0x7f0a04c6;
        public static int txtRearVideoSizeHeader = 0x7f0a04c7;
        public static int txtResetAll = 0x7f0a04c8;
        public static int txtResetCancel = 0x7f0a04c9;
        public static int txtSayToTakeOpt = 0x7f0a04ca;
        public static int txtSayToTakeTitle = 0x7f0a04cb;
        public static int txtSelectedSpeed = 0x7f0a04cc;
        public static int txtSelectedSpeedDurationValue = 0x7f0a04cd;
        public static int txtSelectedSpeedValue = 0x7f0a04ce;
        public static int txtSettingResetAllTitle = 0x7f0a04cf;
        public static int txtSettingResetAllTitle2 = 0x7f0a04d0;
        public static int txtStartTime = 0x7f0a04d1;
        public static int txtTab = 0x7f0a04d2;
        public static int txtTimeLapseAuto = 0x7f0a04d3;
        public static int txtTimeLapseDuration = 0x7f0a04d4;
        public static int txtTimeLapseSpeed = 0x7f0a04d5;
        public static int txtTimer = 0x7f0a04d6;
        public static int txtTitle = 0x7f0a04d7;
        public static int txt_call_status = 0x7f0a04d8;
        public static int txt_calli_info = 0x7f0a04d9;
        public static int user_ll = 0x7f0a04df;
        public static int vertiIcon = 0x7f0a04e0;
        public static int vertiView = 0x7f0a04e1;
        public static int videoContainerView = 0x7f0a04e4;
        public static int videoTime = 0x7f0a04e5;
        public static int videoView = 0x7f0a04e6;
        public static int video_fhd = 0x7f0a04e8;
        public static int video_hd = 0x7f0a04e9;
        public static int video_sd = 0x7f0a04ea;
        public static int video_uhd = 0x7f0a04eb;
        public static int view3 = 0x7f0a04ec;
        public static int viewCountDownSound = 0x7f0a04ed;
        public static int viewDevider = 0x7f0a04ee;
        public static int viewDeviderOne = 0x7f0a04ef;
        public static int viewDeviderThree = 0x7f0a04f0;
        public static int viewDeviderTwo = 0x7f0a04f1;
        public static int viewDividerHeyGoogle = 0x7f0a04f2;
        public static int viewFlipCameraPhotoHorizontally = 0x7f0a04f3;
        public static int viewFocusSound = 0x7f0a04f4;
        public static int viewFrontCameraPhotoSize = 0x7f0a04f5;
        public static int viewMessage = 0x7f0a04f6;
        public static int viewMore = 0x7f0a04f7;
        public static int viewPager = 0x7f0a04f8;
        public static int viewPagerBtnLayout = 0x7f0a04f9;
        public static int viewPersonalize = 0x7f0a04fa;
        public static int viewRateUs = 0x7f0a04fb;
        public static int viewRearCameraPhotoSize = 0x7f0a04fc;
        public static int viewRecentList = 0x7f0a04fd;
        public static int viewReminder = 0x7f0a04fe;
        public static int viewResetAll = 0x7f0a04ff;
        public static int viewSavePhotoLocation = 0x7f0a0500;
        public static int viewSayToTake = 0x7f0a0501;
        public static int viewShareWithFeedback = 0x7f0a0502;
        public static int viewShareWithFriends = 0x7f0a0503;
        public static int viewShutterSound = 0x7f0a0504;
        public static int viewUseVolumeShutter = 0x7f0a0505;
        /**
         * viewpager (0x7f0a050d) is a separate ID from viewPager (0x7f0a04f8), despite the matching
         * letters. The uppercase P sorts earlier, which is why viewPager has the lower value.
         */
        public static int viewpager = 0x7f0a050d;
        /**
         * This is the highest value in the class, 0x7f0a0510 or 2131363088, at entry index 0x0510
         * (1296). From CENTER at entry 0x0003 up to here, the values rise steadily in the same order
         * as the field names, compared by character code. Uppercase names come first (CENTER through
         * RIGHT), then lowercase names. Entry numbers are not contiguous: CENTER is 0x0003 and CW270
         * is 0x0005, with no field holding 0x0004. Code must therefore never compute one ID from
         * another by adding an offset, even where neighbours happen to be consecutive, such as a4Icon
         * 0x0013, a4Txt 0x0014 and a4View 0x0015.
         */
        public static int volumeSeekBar = 0x7f0a0510;

        /**
         * This private constructor is the class's only constructor. It stops instances from being
         * created, and since the class is final, nothing can subclass it to gain access.
         */
        private id() {
        }
    }

    /**
     * Layout IDs of type 0x0d, passed to setContentView or LayoutInflater.inflate. They are not final,
     * so they cannot be switch case labels. Values must match the packaged resource table; editing one
     * points inflation at a different layout or at none.
     */
    public static final class layout {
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
        private layout() {
        }
    }

    /**
     * Launcher icon IDs of type 0x0f; ic_launcher is entry 0.
     */
    public static final class mipmap {
        public static int ic_launcher = 0x7f0f0000;
        public static int ic_launcher_round = 0x7f0f0001;
    }

    /**
     * Raw resource IDs of type 0x11. Open each through Resources.openRawResource as a byte stream.
     */
    public static final class raw {
        public static int audio = 0x7f110000;
        public static int camera_beep = 0x7f110001;
        public static int camera_focus = 0x7f110002;
        public static int camera_shutter_sound = 0x7f110003;
        public static int camera_video_beep = 0x7f110004;
        public static int hand_finger = 0x7f110009;
        public static int loading1 = 0x7f11000a;
        public static int overlay_json = 0x7f11000b;
    }

    /**
     * Each field holds the Android resource id of one string resource. Code passes the id to
     * Context.getString, Resources.getText or a view setter rather than using the number as data.
     * Every value must match the resource table packaged with the app. A mismatched id resolves to a
     * different string or throws Resources.NotFoundException. The fields are static but not final, so
     * they are not compile-time constants. They cannot be case labels in a switch, and readers get
     * whatever the field holds at run time.
     */
    public static final class string {
        /**
         * Ids ascend in ASCII order of the names, and upper case sorts before lower case. So
         * IsCommonShutterSound (2131886080) precedes a_4 (2131886081), and cameraZoomIcon (2131886167)
         * precedes camera_HDR_preference (2131886168).
         */
        public static int IsCommonShutterSound = 2131886080;
        public static int a_4 = 2131886081;
        public static int a_5 = 2131886082;
        public static int adsdk_after_call_see_call_information = 2131886111;
        public static int adsdk_loading_ads = 2131886113;
        public static int after_call_feature = 2131886114;
        public static int after_call_feature_desc = 2131886115;
        public static int allow = 2131886116;
        public static int allow_permission_callend_new = 2131886117;
        public static int an_update_has_just_been_downloaded = 2131886118;
        public static int app_name = 2131886120;
        public static int are_you_sure = 2131886122;
        public static int brightness = 2131886134;
        public static int calendar = 2131886135;
        /**
         * This is held as a string resource, but the name marks its text as a notification channel id.
         * If it is used that way, changing the text does not rename the existing channel. Channels
         * created under the old id stay on the device as separate entries.
         */
        public static int call_end_notification_channel_id = 2131886136;
        public static int call_later = 2131886137;
        /**
         * Despite the Icon suffix, these are string ids, not drawable ids. Passing one where a
         * drawable is expected compiles, since both are plain int, but it fails or shows the wrong
         * resource at run time.
         */
        public static int cameraClickImageIcon = 2131886145;
        public static int cameraFilterIcon = 2131886146;
        public static int cameraFilterSelectionIcon = 2131886147;
        public static int cameraFlipImgIcon = 2131886148;
        public static int cameraFocusIcon = 2131886149;
        public static int cameraHDRIcon = 2131886150;
        public static int cameraImagePhotoVideoThumbnailIcon = 2131886151;
        public static int cameraPreviewViewIcon = 2131886152;
        public static int cameraRecordSimpleVideoImageIcon = 2131886153;
        public static int cameraRecordSlowMotionVideoImageIcon = 2131886154;
        public static int cameraRecordTimeLapseVideoImageIcon = 2131886155;
        public static int cameraTopFilterIcon = 2131886156;
        public static int cameraTopFlashIcon = 2131886157;
        public static int cameraTopMoreGridIcon = 2131886158;
        public static int cameraTopMoreIcon = 2131886159;
        public static int cameraTopMoreSettingIcon = 2131886160;
        public static int cameraTopMoreSoundIcon = 2131886161;
        public static int cameraTopMoreTouchIcon = 2131886162;
        public static int cameraTopRatioIcon = 2131886163;
        public static int cameraTopTimerIcon = 2131886164;
        public static int cameraVideoDurationDecorationIcon = 2131886165;
        public static int cameraVideoResumePauseImageIcon = 2131886166;
        public static int cameraZoomIcon = 2131886167;
        /**
         * The names mark these strings as preference keys. If their text is used as a
         * SharedPreferences key, changing it leaves values that users already saved under the old key
         * unread.
         */
        public static int camera_HDR_preference = 2131886168;
        public static int camera_audio_control_command_preference = 2131886169;
        public static int camera_audio_control_opt_preference = 2131886170;
        public static int camera_countdown_sound_preference = 2131886171;
        public static int camera_flip_front_preference = 2131886172;
        public static int camera_focus_sound_preference = 2131886173;
        public static int camera_front_photo_size_preference = 2131886174;
        public static int camera_front_quality_type_preference = 2131886175;
        public static int camera_front_video_size_preference = 2131886176;
        public static int camera_gps_location_preference = 2131886177;
        public static int camera_hd_preview_preference = 2131886178;
        public static int camera_image_quality_preference = 2131886179;
        public static int camera_rear_photo_size_preference = 2131886180;
        public static int camera_rear_quality_type_preference = 2131886181;
        public static int camera_rear_video_size_preference = 2131886182;
        public static int camera_slow_motion_speed_factor_preference = 2131886183;
        public static int camera_slow_motion_target_factor_preference = 2131886184;
        public static int camera_speed_factor_preference = 2131886185;
        public static int camera_stop_recording_after_preference = 2131886186;
        public static int camera_unavailable = 2131886187;
        public static int camera_volume_control_preference = 2131886188;
        public static int cant_talk_now = 2131886189;
        public static int capture_photo = 2131886190;
        public static int collage_first = 2131886195;
        public static int collage_progress = 2131886196;
        /**
         * Firebase libraries read these and the google_ entries below by resource name through the
         * package's resources, not through these fields. Renaming the resource breaks that lookup even
         * if every Java reference is updated.
         */
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886197;
        public static int com_google_firebase_crashlytics_version_control_info = 2131886198;
        public static int contacts = 2131886217;
        public static int content_desc_panorama_review_area_container = 2131886218;
        public static int create_reminder = 2131886221;
        public static int crop = 2131886222;
        public static int cut = 2131886223;
        public static int default_label = 2131886224;
        public static int delete = 2131886225;
        public static int delete_permanently = 2131886226;
        public static int dialog_back_press_overlay_permission_description = 2131886227;
        public static int dialog_back_press_phone_notification_permission_description = 2131886228;
        public static int discard_change = 2131886229;
        public static int discard_dec = 2131886230;
        public static int duration_ = 2131886231;
        public static int edit = 2131886232;
        public static int enable_display_permission = 2131886233;
        public static int enter_message = 2131886234;
        public static int enter_reminder_text = 2131886235;
        public static int error_camera_unavailable_message = 2131886237;
        public static int exit = 2131886239;
        public static int exit_edit = 2131886240;
        public static int favorite = 2131886302;
        public static int feedback = 2131886304;
        public static int feedback_1 = 2131886305;
        public static int feedback_2 = 2131886306;
        public static int feedback_3 = 2131886307;
        public static int feedback_4 = 2131886308;
        public static int feedback_5 = 2131886309;
        public static int feedback_6 = 2131886310;
        public static int feedback_7 = 2131886311;
        public static int feedback_8 = 2131886312;
        public static int feedback_hint = 2131886313;
        public static int feedback_send = 2131886314;
        public static int feedback_title = 2131886315;
        public static int filter = 2131886316;
        /**
         * Only the names describe aspect ratios. The values are ids, not ratios: four_three is
         * 2131886322, so ratio arithmetic must use the resolved text or separate numbers.
         */
        public static int five_four = 2131886317;
        public static int flip_front_camera_photos_horizontally = 2131886318;
        public static int flip_x = 2131886319;
        public static int flip_y = 2131886320;
        public static int four_five = 2131886321;
        public static int four_three = 2131886322;
        public static int free = 2131886323;
        /**
         * Read by name at startup by Firebase's options loader. The field value itself is not
         * consulted there.
         */
        public static int gcm_defaultSenderId = 2131886324;
        public static int google_api_key = 2131886325;
        public static int google_app_id = 2131886326;
        public static int google_crash_reporting_api_key = 2131886327;
        public static int google_storage_bucket = 2131886328;
        public static int help_improve = 2131886329;
        public static int help_improve_dec = 2131886330;
        public static int im_on_way = 2131886333;
        public static int imgPhotoSnapShotIcon = 2131886334;
        public static int incoming = 2131886335;
        public static int keep_it = 2131886337;
        public static int language = 2131886338;
        public static int mail = 2131886358;
        public static int message = 2131886386;
        public static int missed_call = 2131886387;
        public static int mute = 2131886460;
        public static int nine_sixty = 2131886466;
        public static int no_app_compatible = 2131886467;
        public static int no_reminders = 2131886468;
        public static int notification = 2131886470;
        public static int notification_phone = 2131886471;
        public static int numberPick = 2131886475;
        public static int one_one = 2131886484;
        public static int open_settings = 2131886485;
        public static int other = 2131886486;
        public static int outgoing = 2131886487;
        public static int overlay_permission_maintext_one = 2131886488;
        public static int overlay_permission_maintext_three = 2131886489;
        public static int overlay_permission_maintext_two = 2131886490;
        /**
         * The name marks this as a format string. If the text contains format specifiers,
         * getString(id, args) needs matching arguments, and too few throws
         * MissingFormatArgumentException.
         */
        public static int pano_file_name_format = 2131886491;
        public static int pano_please_start_again_prompt = 2131886492;
        public static int pano_too_fast_prompt = 2131886493;
        public static int permission_button_text = 2131886499;
        public static int permission_dialog_auto_start_text_2 = 2131886500;
        public static int permission_dialog_auto_start_text_4 = 2131886501;
        public static int permission_dialog_auto_start_title = 2131886502;
        public static int permission_dialog_button_text = 2131886503;
        public static int permission_dialog_notification_text_2 = 2131886504;
        public static int permission_dialog_notification_title = 2131886505;
        public static int permission_dialog_overlay_text_2 = 2131886506;
        public static int permission_dialog_overlay_title = 2131886507;
        public static int permission_dialog_phone_state_text_4 = 2131886508;
        public static int permission_dialog_phone_state_title = 2131886509;
        public static int permission_dialog_title_1 = 2131886510;
        public static int permission_note_text = 2131886511;
        public static int permission_overlay_button_text = 2131886512;
        public static int permission_overlay_dialog_button_text = 2131886513;
        public static int permission_overlay_dialog_text = 2131886514;
        public static int permission_overlay_dialog_text_4 = 2131886515;
        public static int permission_overlay_dialog_title = 2131886516;
        public static int permission_overlay_text_1 = 2131886517;
        public static int permission_overlay_title = 2131886518;
        public static int permission_text_1 = 2131886519;
        public static int permission_text_3 = 2131886520;
        public static int phone = 2131886521;
        public static int please_click_back_again_to_exit = 2131886522;
        public static int please_select_valid_duration = 2131886523;
        public static int privacy_policy = 2131886525;
        public static int privacy_policy_permission = 2131886526;
        public static int private_number = 2131886527;
        public static int proceed = 2131886528;
        public static int processing = 2131886529;
        public static int project_id = 2131886530;
        public static int quality_with_default = 2131886531;
        public static int rate_1 = 2131886532;
        public static int rate_2 = 2131886533;
        public static int rate_3 = 2131886534;
        public static int rate_4 = 2131886535;
        public static int rate_5 = 2131886536;
        public static int rate_dec = 2131886537;
        public static int rate_title = 2131886538;
        public static int rate_us = 2131886539;
        public static int record_video = 2131886540;
        public static int reminder_alert = 2131886541;
        public static int reminder_deleted = 2131886542;
        public static int reminder_set_successfully = 2131886543;
        public static int reset = 2131886544;
        public static int restart = 2131886545;
        public static int rotate = 2131886546;
        public static int rotate_90 = 2131886547;
        public static int running_time = 2131886548;
        public static int save_photo_and_video_location = 2131886556;
        public static int see_call_information = 2131886561;
        public static int select_language_ = 2131886562;
        public static int selecte_future_date = 2131886563;
        public static int settings = 2131886564;
        public static int share = 2131886565;
        public static int share_friends = 2131886566;
        public static int shutter_sound = 2131886567;
        public static int sixty_nine = 2131886570;
        public static int something_wrong = 2131886571;
        public static int sticker = 2131886573;
        public static int subtext_permission_dialog_new = 2131886574;
        public static int temp_time = 2131886576;
        public static int temp_time1 = 2131886577;
        public static int thanks_dec = 2131886578;
        public static int thanks_title = 2131886579;
        public static int three_four = 2131886580;
        public static int time = 2131886581;
        public static int toastNoMediaCapturedMsg = 2131886582;
        public static int toastNoMediaMsg = 2131886583;
        public static int toastNoPermissionMsg = 2131886584;
        public static int toastPermissionDeniedMsg = 2131886585;
        public static int trim_fail = 2131886586;
        public static int trim_not_support = 2131886587;
        public static int two_one = 2131886588;
        public static int two_three = 2131886589;
        public static int txtAudioControlCommand = 2131886590;
        public static int txtAudioPermissionExplanation = 2131886591;
        public static int txtCameraSoundOFF = 2131886592;
        public static int txtCameraSoundON = 2131886593;
        public static int txtCancel = 2131886594;
        public static int txtCollage = 2131886595;
        public static int txtDNDPermissionCancel = 2131886596;
        public static int txtDNDRequired = 2131886597;
        public static int txtDialogAudioControlCapture = 2131886598;
        public static int txtDialogAudioControlClick = 2131886599;
        public static int txtDialogAudioControlHeyGoggle = 2131886600;
        public static int txtDialogAudioControlPhoto = 2131886601;
        public static int txtDialogAudioControlTakePhoto = 2131886602;
        public static int txtDialogCancel = 2131886603;
        public static int txtDialogImageQuality = 2131886604;
        public static int txtDuration = 2131886605;
        public static int txtGrid = 2131886606;
        public static int txtGrid3_3 = 2131886607;
        public static int txtGridCrossHair = 2131886608;
        public static int txtGridPhi_3_3 = 2131886609;
        public static int txtLanguageName = 2131886610;
        public static int txtLocationHeading = 2131886611;
        public static int txtLocationPermissionRequired = 2131886612;
        public static int txtLocationRetry = 2131886613;
        public static int txtLocationSubtext = 2131886614;
        public static int txtOriginalFilter = 2131886615;
        public static int txtPanorama = 2131886616;
        public static int txtPermissionMessage = 2131886617;
        public static int txtPermissionOkay = 2131886618;
        public static int txtPermissionRequired = 2131886619;
        public static int txtPhoto = 2131886620;
        public static int txtSettingCountDownSound = 2131886621;
        public static int txtSettingDialogResetAll = 2131886622;
        public static int txtSettingDialogResetAllSubText = 2131886623;
        public static int txtSettingFocusSound = 2131886624;
        public static int txtSettingFrontCamera = 2131886625;
        public static int txtSettingFrontPhotoSize = 2131886626;
        public static int txtSettingFrontPhotoSizeSample = 2131886627;
        public static int txtSettingFrontVideoSize = 2131886628;
        public static int txtSettingFrontVideoSizeSample = 2131886629;
        public static int txtSettingImageQuality = 2131886630;
        public static int txtSettingImageQualitySample = 2131886631;
        public static int txtSettingPersonalization = 2131886632;
        public static int txtSettingRearCamera = 2131886633;
        public static int txtSettingRearVideoSize = 2131886634;
        public static int txtSettingRearVideoSizeSample = 2131886635;
        public static int txtSettingResetAll = 2131886636;
        public static int txtSettingResetAllSubText = 2131886637;
        public static int txtSettingResetDialogReset = 2131886638;
        public static int txtSettingResetDialogResetCancel = 2131886639;
        public static int txtSettingSayToTake = 2131886640;
        public static int txtSettingSayToTakeSample = 2131886641;
        public static int txtSettingUsefulFeatures = 2131886642;
        public static int txtSettings = 2131886643;
        public static int txtSlowMotion = 2131886644;
        public static int txtSound = 2131886645;
        /**
         * These hour, minute and second strings are format patterns by name. Any specifiers in them
         * must agree in count and type with the arguments passed when they are formatted.
         */
        public static int txtTimeFormatHour = 2131886646;
        public static int txtTimeFormatMinutes = 2131886647;
        public static int txtTimeFormatSeconds = 2131886648;
        public static int txtTimeLapse = 2131886649;
        /**
         * The numbers inside these names do not order the ids numerically. txtTimeLapse4X is
         * 2131886657, after txtTimeLapse450X at 2131886656, because '5' sorts before 'X'. Likewise
         * txtTimeLapse02Min and txtTimeLapse120Min precede txtTimeLapse30Min. Code that lists speed or
         * duration choices must keep its own order, not sort by id.
         */
        public static int txtTimeLapse02Min = 2131886650;
        public static int txtTimeLapse120Min = 2131886651;
        public static int txtTimeLapse150X = 2131886652;
        public static int txtTimeLapse1800X = 2131886653;
        public static int txtTimeLapse240Min = 2131886654;
        public static int txtTimeLapse30Min = 2131886655;
        public static int txtTimeLapse450X = 2131886656;
        public static int txtTimeLapse4X = 2131886657;
        public static int txtTimeLapse60Min = 2131886658;
        public static int txtTimeLapse60X = 2131886659;
        public static int txtTimeLapseAuto = 2131886660;
        public static int txtTimeLapseClouds = 2131886661;
        public static int txtTimeLapseDuration = 2131886662;
        public static int txtTimeLapseDusk = 2131886663;
        public static int txtTimeLapsePlants = 2131886664;
        public static int txtTimeLapseSpeed = 2131886665;
        public static int txtTimeLapseStreet = 2131886666;
        public static int txtTimeLapseSunriseAndSunsets = 2131886667;
        public static int txtTouch = 2131886668;
        public static int txtVideo = 2131886669;
        public static int unMute = 2131886670;
        public static int unable_to_unlock_features = 2131886671;
        public static int use_volume_button_as_shutter = 2131886672;
        public static int video_progress = 2131886675;
        public static int we_enjoy = 2131886677;
        public static int welcome_to = 2131886678;
        public static int you_won_t_be_able_to_see_any_call_information = 2131886679;
    }

    /**
     * Theme and style ids, applied with setTheme, dialog constructors or layout style attributes. They
     * are not final, so they cannot be switch case labels.
     */
    public static final class style {
        public static int Base_Theme_SimpleCamera = 2131951743;
        public static int DialogWidth = 2131951921;
        public static int HDCameraDialogTheme = 2131951954;
        public static int MyTransparentBottomSheetDialogTheme = 2131951992;
        public static int PanoViewHorizontalBar = 2131951993;
        public static int Theme_AppCompat_Light_NoActionBar_FullScreen = 2131952369;
        public static int Theme_AppCompat_Translucent = 2131952371;
        public static int Theme_SimpleCamera = 2131952543;
    }

    /**
     * Each int[] lists attribute ids in ascending order for obtainStyledAttributes. The int fields
     * named Type_attr are positions in that array and in the returned TypedArray. An index must match
     * its array position, or reads return another attribute's value.
     */
    public static final class styleable {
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

    public static final class xml {
        /**
         * Id of the provider_paths XML resource. It is not final, so it is not a compile-time
         * constant.
         */
        public static int provider_paths = 2132082696;
    }
}
