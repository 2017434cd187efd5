package plugin.adsdk;

/**
 * Layout resource ids for the ad container, loading, native and shimmer views.
 */
public final class R$layout {

   public static int adsdk_ad_container = 2131558447;

   public static int adsdk_ad_loading = 2131558448;

   public static int adsdk_ad_native_big = 2131558449;

   public static int adsdk_ad_native_medium = 2131558450;

   public static int adsdk_ad_native_small = 2131558451;

   public static int adsdk_ad_shimmer = 2131558452;

   private R$layout() {
   }
}
