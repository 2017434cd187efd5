package plugin.adsdk;

/** Resource ids of this package; res/values/public.xml pins each number (tools/AndroidPrep.java checks them). */
public final class R {
    private R() {
    }

    /**
     * View ids the ad layouts give their ad views. Lookups go through these fields, so renaming a view
     * id means changing it both here and in the layout.
     */
    public static final class id {

       public static int ad_app_icon = 2131361875;

       public static int ad_body = 2131361876;

       public static int ad_call_to_action = 2131361877;

       public static int ad_headline = 2131361879;

       public static int ad_media = 2131361880;

       public static int adsdk_ad_container = 2131361885;

       public static int adsdk_banner_ad = 2131361886;

       public static int adsdk_banner_ad_container = 2131361887;

       public static int adsdk_label_ad = 2131361888;

       public static int adsdk_label_loading = 2131361889;

       public static int adsdk_native_ad = 2131361890;

       public static int adsdk_native_ad_container = 2131361891;

       public static int adsdk_native_content = 2131361892;

       public static int adsdk_progress_loading = 2131361893;

       public static int adsdk_shimmer = 2131361894;

       private id() {
       }
    }

    /**
     * Layout resource ids for the ad container, loading, native and shimmer views.
     */
    public static final class layout {

       public static int adsdk_ad_container = 2131558447;

       public static int adsdk_ad_loading = 2131558448;

       public static int adsdk_ad_native_big = 2131558449;

       public static int adsdk_ad_native_medium = 2131558450;

       public static int adsdk_ad_native_small = 2131558451;

       public static int adsdk_ad_shimmer = 2131558452;

       private layout() {
       }
    }

    public static final class bool {
        public static int adsdk_is_tablet = 0x7f050000;
    }

    public static final class dimen {
        public static int adsdk_adaptive_banner_ad_height = 0x7f070050;
        public static int adsdk_banner_ad_height = 0x7f070051;
        public static int adsdk_medium_native_ad_height = 0x7f070053;
        public static int adsdk_native_ad_height = 0x7f070052;
    }

    public static final class drawable {
        public static int adsdk_ic_notification = 0x7f080000;
    }

    public static final class string {
        public static int adsdk_loading_ads = 2131886113;
        public static int adsdk_default_notification_channel_id = 0x7f120003;
    }
}
