package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom;

/**
 * Holds one int field per view ID, each in the Android resource ID layout 0xPPTTEEEE: package
 * byte, type byte, then a 16-bit entry index. Every field here shares the prefix 0x7f0a, so they
 * differ only in the low 16 bits. The class is final and its only constructor is private, so it
 * cannot be subclassed or instantiated; the fields are meant to be read statically, for example as
 * R$id.cameraPreviewView.
 */
public final class R$id {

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
    private R$id() {
    }
}
