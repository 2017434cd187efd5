package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom;

/**
 * Each field holds the Android resource id of one string resource. Code passes the id to
 * Context.getString, Resources.getText or a view setter rather than using the number as data.
 * Every value must match the resource table packaged with the app. A mismatched id resolves to a
 * different string or throws Resources.NotFoundException. The fields are static but not final, so
 * they are not compile-time constants. They cannot be case labels in a switch, and readers get
 * whatever the field holds at run time.
 */
public final class R$string {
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
