/*
 * Decides when to show a full-screen app open ad as the app returns to the foreground. The
 * constructor registers the manager for per-activity callbacks, which keep a weak reference to the
 * latest activity, and for process lifecycle events. On process ON_START, once
 * submitMainActivityName has supplied a name, the activity's component name picks one of two
 * paths: the main path or the common path. Each path has its own cached AppOpenAd and its own
 * AtomicBoolean loading flag. A load is started through fetchAppOpenAd, and its completion helper
 * stores the ad and clears the flag. The show-done helpers drop the used ad and start loading the
 * next one.
 */
package plugin.adsdk.service;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.helpers.AdsHelper;

import app.util.SwitchSupplier;

import kotlin.text.StringsKt;

import strings.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.ads.AppOpenAdCallback;
import app.ads.AppOpenShowTask;

import app.ads2.AppOpenContentCallback;
import app.ads2.AppOpenLoadCallback;
import app.ads2.ConsentManager;
import app.ads2.AppOpenState;
import app.ads2.SettingsStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AppOpenManager implements LifecycleEventObserver, Application.ActivityLifecycleCallbacks {

   /**
    * Cached ad for activities other than the main one. The loaded helper sets it and the show-done
    * helper clears it. While it is non-null, common loads return early.
    */
   public AppOpenAd commonAppOpenAd;

   /**
    * Resolved on the first getAdModel call and reused afterwards. Its prefs supply the ad unit ids
    * and the boolean switch that gates the main path.
    */
   public final Lazy adModelLazy = LazyKt.lazy(new SwitchSupplier(2));

   /**
    * Weak, so this long-registered manager does not keep a finished activity from being collected.
    * It is updated on create, start and resume, and read in onStateChanged.
    */
   public WeakReference activityRef;

   /**
    * Set true just before a common fetch and reset only in the common loaded helper. While it is
    * true, a second load request returns without fetching.
    */
   public final AtomicBoolean commonLoading = new AtomicBoolean(false);

   public final AtomicBoolean mainLoading = new AtomicBoolean(false);

   /**
    * Cached ad for the main activity, filled and cleared by the main loaded and show-done helpers.
    */
   public AppOpenAd mainAppOpenAd;

   /**
    * Compared against ComponentName.toString() strings, so it has to be in that same flattened
    * form. submitMainActivityName replaces it and refreshAppOpen resets it.
    */
   public String mainActivityName = StringDecoder.decode(-8743765484626021104L);

   /**
    * When true, showAppOpen shows nothing and leaves the cached ad in place for a later
    * foreground. It is volatile so a change is seen by the lifecycle callback thread.
    */
   public volatile boolean overrideShow;

   /**
    * False until submitMainActivityName receives a non-empty name. Until then, every load path,
    * every show path and onStateChanged return early.
    */
   public volatile boolean initialized;

   /**
    * Holds flattened component names. A listed activity gets no common ad, and listing
    * mainActivityName stops both main loads and main shows.
    */
   public final HashSet blockedActivities = new HashSet();

   static {
      StringDecoder.decode(-8743775401705507568L);
   }


   /**
    * Needs the Application so that activity callbacks arrive for every activity and process-wide
    * ON_START reaches onStateChanged.
    */
   public AppOpenManager(Application application) {
      StringDecoder.decode(-8743765433086413552L);
      // getClass() throws NullPointerException for a null argument, so it works as a null check.
      // The same idiom appears throughout these files.
      application.getClass();
      application.registerActivityLifecycleCallbacks(this);
      ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
   }

   private static final SettingsStore adModel_delegate$lambda$0() {
      AppOpenState.INSTANCE.getClass();
      return AppOpenState.getSettings();
   }

   public static SettingsStore lazyAdModel() {
      return adModel_delegate$lambda$0();
   }

   public static final Unit onCommonAdLoaded(AppOpenManager this$0, AppOpenAd it) {
      return loadCommonAppopenAdRequest$lambda$2(this$0, it);
   }

   public static final Unit onCommonAdShowDone(AppOpenManager this$0, Activity activity) {
      return showCommonAppOpen$lambda$4(this$0, activity);
   }

   public static final Unit onMainAdLoaded(AppOpenManager this$0, AppOpenAd it) {
      return loadMainAppopenAdRequest$lambda$3(this$0, it);
   }

   public static final Unit onMainAdShowDone(AppOpenManager this$0, Activity activity) {
      return showMainAppOpen$lambda$5(this$0, activity);
   }

   /**
    * Adds the activity's flattened name to the blocklist. An empty name is ignored, and adding a
    * name twice has no effect because the set holds it once.
    */
   public final void blockAppOpen(ComponentName componentName) {
      StringDecoder.decode(-8743773443200420592L);
      componentName.getClass();
      String it = componentName.toString();
      StringDecoder.decode(-8743773503329962736L);
      it.getClass();
      if(it.length() > 0) {
         this.blockedActivities.add(it);
      }

   }

   /**
    * Starts an asynchronous load with a default AdRequest. The result goes to an
    * AppOpenLoadCallback built from onLoaded and the context, so the caller's flag and cache are
    * only touched later, on completion.
    */
   private final void fetchAppOpenAd(Context context, String s, String s1, Function1 onLoaded) {
      AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(onLoaded, context);
      AdRequest request = new AdRequest.Builder().build();
      StringDecoder.decode(-8743769972866845424L);
      request.getClass();
      AppOpenAd.load(context, s, request, loadCallback);
      StringDecoder.decode(-8743770020111485680L);
      StringDecoder.decode(-8743770084535995120L);
   }

   private final SettingsStore getAdModel() {
      return (SettingsStore)this.adModelLazy.getValue();
   }

   /**
    * The guards run in order and each stops the request: not initialized, no ad consent, an ad
    * already cached, an empty ad unit id, no network, or a load already running. Example: two
    * calls arrive before the first load completes. The first sets commonLoading and fetches, and
    * the second sees the flag and returns.
    */
   private final void loadCommonAppopenAdRequest(Context activity) {
      if(!this.initialized) {
         StringDecoder.decode(-8743766021496933104L);
         StringDecoder.decode(-8743766085921442544L);
      } else if(!ConsentManager.cache.get(activity).consentInfo.consentInfo.canRequestAds()) {
         StringDecoder.decode(-8743766360799349488L);
         StringDecoder.decode(-8743766425223858928L);
      } else if(this.commonAppOpenAd != null) {
         StringDecoder.decode(-8743766674331962096L);
         StringDecoder.decode(-8743766738756471536L);
         Objects.toString(this.commonAppOpenAd);
      } else {
         // The ad unit id comes from prefs, and a null value falls back to a fixed string. If the
         // resulting id is empty, no load is made.
         String storedId = this.getAdModel().prefs.getString(StringDecoder.decode(-8743748678418991856L), StringDecoder.decode(-8743748760023370480L));
         String adUnitId = storedId != null?storedId:StringDecoder.decode(-8743748764318337776L);
         if(TextUtils.isEmpty(adUnitId)) {
            StringDecoder.decode(-8743766923440065264L);
            StringDecoder.decode(-8743766987864574704L);
         } else if(!AdsHelper.isNetworkAvailable(activity)) {
            StringDecoder.decode(-8743767142483397360L);
            StringDecoder.decode(-8743767206907906800L);
         } else if(this.commonLoading.get()) {
            StringDecoder.decode(-8743767408771369712L);
            StringDecoder.decode(-8743767473195879152L);
         } else {
            // The flag is set before the fetch, so a call made while the request is in flight is
            // rejected.
            this.commonLoading.set(true);
            AppOpenAdCallback callback = new AppOpenAdCallback(this, 0);
            this.fetchAppOpenAd(activity, adUnitId, StringDecoder.decode(-8743767670764374768L), callback);
         }
      }
   }

   /**
    * Works like the common load but with two extra gates. It skips loading when mainActivityName
    * is blocklisted, and it skips loading when the boolean switch in prefs is false or absent,
    * since absent defaults to false.
    */
   private final void loadMainAppopenAdRequest(Context context) {
      if(!this.initialized) {
         StringDecoder.decode(-8743767821088230128L);
         StringDecoder.decode(-8743767885512739568L);
      } else if(!ConsentManager.cache.get(context).consentInfo.consentInfo.canRequestAds()) {
         StringDecoder.decode(-8743768151800711920L);
         StringDecoder.decode(-8743768216225221360L);
      } else if(this.blockedActivities.contains(this.mainActivityName)) {
         StringDecoder.decode(-8743768456743389936L);
         StringDecoder.decode(-8743768521167899376L);
      } else if(this.mainAppOpenAd != null) {
         StringDecoder.decode(-8743768671491754736L);
         StringDecoder.decode(-8743768735916264176L);
         Objects.toString(this.mainAppOpenAd);
      } else {
         String storedId = this.getAdModel().prefs.getString(StringDecoder.decode(-8743745787906001648L), StringDecoder.decode(-8743745856625478384L));
         String adUnitId = storedId != null?storedId:StringDecoder.decode(-8743745860920445680L);
         if(TextUtils.isEmpty(adUnitId)) {
            StringDecoder.decode(-8743768912009923312L);
            StringDecoder.decode(-8743768976434432752L);
            Objects.toString(this.mainAppOpenAd);
            StringDecoder.decode(-8743769126758288112L);
         } else if(!AdsHelper.isNetworkAvailable(context)) {
            StringDecoder.decode(-8743769139643190000L);
            StringDecoder.decode(-8743769204067699440L);
         } else if(!this.getAdModel().prefs.getBoolean(StringDecoder.decode(-8743746251762469616L), false)) {
            StringDecoder.decode(-8743769397341227760L);
            StringDecoder.decode(-8743769461765737200L);
            this.getAdModel().prefs.getBoolean(StringDecoder.decode(-8743746251762469616L), false);
         } else if(this.mainLoading.get()) {
            StringDecoder.decode(-8743769612089592560L);
            StringDecoder.decode(-8743769676514102000L);
         } else {
            this.mainLoading.set(true);
            AppOpenAdCallback callback = new AppOpenAdCallback(this, 1);
            this.fetchAppOpenAd(context, adUnitId, StringDecoder.decode(-8743769865492663024L), callback);
         }
      }
   }

   /**
    * The content callback is attached before show() so that events from this ad reach
    * AppOpenContentCallback together with action. A null ad shows nothing. The cached field is not
    * cleared here; the show-done helpers do that.
    */
   private final void showAppOpen(Activity activity, AppOpenAd appOpenAd, Function0 action) {
      if(this.overrideShow) {
         StringDecoder.decode(-8743772734530816752L);
         StringDecoder.decode(-8743772798955326192L);
      } else {
         AppOpenContentCallback callback = new AppOpenContentCallback(this, action);
         if(appOpenAd != null) {
            appOpenAd.setFullScreenContentCallback(callback);
         }

         if(appOpenAd != null) {
            appOpenAd.show(activity);
         }

         StringDecoder.decode(-8743772923509377776L);
         StringDecoder.decode(-8743772987933887216L);
      }
   }

   /**
    * The name is checked against the blocklist and then against a fixed substring. When nothing is
    * cached, this call only starts a load, so this foreground shows no ad and a later one can.
    */
   private final void showCommonAppOpen(Activity activity) {
      if(!this.initialized) {
         StringDecoder.decode(-8743770209090046704L);
         StringDecoder.decode(-8743770273514556144L);
      } else {
         String name = activity.getComponentName().toString();
         StringDecoder.decode(-8743770509737757424L);
         name.getClass();
         if(this.blockedActivities.contains(name)) {
            StringDecoder.decode(-8743770569867299568L);
            StringDecoder.decode(-8743770634291809008L);
         } else if(StringsKt.contains(name, StringDecoder.decode(-8743770754550893296L), false)) {
            StringDecoder.decode(-8743770917759650544L);
            StringDecoder.decode(-8743770982184159984L);
         } else {
            AppOpenAd ad = this.commonAppOpenAd;
            if(ad == null) {
               StringDecoder.decode(-8743771149687884528L);
               StringDecoder.decode(-8743771214112393968L);
               this.loadCommonAppopenAdRequest(activity);
            } else {
               AppOpenShowTask task = new AppOpenShowTask(this, activity, 0);
               this.showAppOpen(activity, ad, task);
            }
         }
      }
   }

   /**
    * The main path. It requires initialization and the prefs switch, that mainActivityName is not
    * blocklisted, and that a fixed string does not contain mainActivityName. A missing ad triggers
    * a load instead of a show.
    */
   private final void showMainAppOpen(Activity activity) {
      if(!this.initialized) {
         StringDecoder.decode(-8743771415975856880L);
         StringDecoder.decode(-8743771480400366320L);
      } else if(!this.getAdModel().prefs.getBoolean(StringDecoder.decode(-8743746251762469616L), false)) {
         StringDecoder.decode(-8743771708033633008L);
         StringDecoder.decode(-8743771772458142448L);
         this.getAdModel().prefs.getBoolean(StringDecoder.decode(-8743746251762469616L), false);
      } else if(this.blockedActivities.contains(this.mainActivityName)) {
         StringDecoder.decode(-8743771884127292144L);
         StringDecoder.decode(-8743771948551801584L);
      } else if(StringsKt.contains(StringDecoder.decode(-8743772064515918576L), this.mainActivityName, false)) {
         StringDecoder.decode(-8743772227724675824L);
         StringDecoder.decode(-8743772292149185264L);
      } else {
         String storedId = this.getAdModel().prefs.getString(StringDecoder.decode(-8743745787906001648L), StringDecoder.decode(-8743745856625478384L));
        if (storedId == null) StringDecoder.decode(-8743745860920445680L);
         AppOpenAd ad = this.mainAppOpenAd;
         if(ad == null) {
            StringDecoder.decode(-8743772451062975216L);
            StringDecoder.decode(-8743772515487484656L);
            this.loadMainAppopenAdRequest(activity);
         } else {
            AppOpenShowTask task = new AppOpenShowTask(this, activity, 1);
            this.showAppOpen(activity, ad, task);
         }
      }
   }

   /**
    * Completion helper for a common load. It stores the ad and clears commonLoading, which allows
    * the next showCommonAppOpen to display it.
    */
   private static final Unit loadCommonAppopenAdRequest$lambda$2(AppOpenManager manager, AppOpenAd ad) {
      StringDecoder.decode(-8743774181934795504L);
      StringDecoder.decode(-8743774246359304944L);
      Objects.toString(ad);
      manager.commonAppOpenAd = ad;
      manager.commonLoading.set(false);
      return Unit.INSTANCE;
   }

   /**
    * The ad is cleared first. Otherwise the "already cached" guard in loadCommonAppopenAdRequest
    * would refuse to start the replacement load.
    */
   private static final Unit showCommonAppOpen$lambda$4(AppOpenManager manager, Activity activity) {
      manager.commonAppOpenAd = null;
      StringDecoder.decode(-8743774680151001840L);
      StringDecoder.decode(-8743774744575511280L);
      manager.loadCommonAppopenAdRequest(activity);
      return Unit.INSTANCE;
   }

   /**
    * Main counterpart of the common loaded helper. It stores the ad and clears mainLoading.
    */
   private static final Unit loadMainAppopenAdRequest$lambda$3(AppOpenManager manager, AppOpenAd ad) {
      StringDecoder.decode(-8743774435337865968L);
      StringDecoder.decode(-8743774499762375408L);
      Objects.toString(ad);
      manager.mainAppOpenAd = ad;
      manager.mainLoading.set(false);
      return Unit.INSTANCE;
   }

   /**
    * Drops the used main ad before reloading, for the same reason as the common helper.
    */
   private static final Unit showMainAppOpen$lambda$5(AppOpenManager manager, Activity activity) {
      manager.mainAppOpenAd = null;
      StringDecoder.decode(-8743775049518189296L);
      StringDecoder.decode(-8743775113942698736L);
      manager.loadMainAppopenAdRequest(activity);
      return Unit.INSTANCE;
   }

   /**
    * Public preload entry points. They pass through the same guard chains, so they do nothing
    * before initialization.
    */
   public final void loadCommonAppopenAdRequestExternal(Context context) {
      StringDecoder.decode(-8743765987137194736L);
      context.getClass();
      this.loadCommonAppopenAdRequest(context);
   }

   public final void loadMainAppopenAdRequestExternal(Context context) {
      StringDecoder.decode(-8743767786728491760L);
      context.getClass();
      this.loadMainAppopenAdRequest(context);
   }

   /**
    * onActivityCreated, onActivityStarted and onActivityResumed all keep activityRef on the most
    * recent activity, which onStateChanged reads at process ON_START.
    */
   @Override
   public void onActivityCreated(Activity activity, Bundle bundle) {
      StringDecoder.decode(-8743773078128200432L);
      activity.getClass();
      this.activityRef = new WeakReference(activity);
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
      StringDecoder.decode(-8743773340121205488L);
      activity.getClass();
   }

   @Override
   public void onActivityPaused(Activity activity) {
      StringDecoder.decode(-8743773232747023088L);
      activity.getClass();
   }

   @Override
   public void onActivityResumed(Activity activity) {
      StringDecoder.decode(-8743773155437611760L);
      activity.getClass();
      this.activityRef = new WeakReference(activity);
   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
      StringDecoder.decode(-8743773271401728752L);
      activity.getClass();
      StringDecoder.decode(-8743773310056434416L);
      bundle.getClass();
   }

   @Override
   public void onActivityStarted(Activity activity) {
      StringDecoder.decode(-8743773116782906096L);
      activity.getClass();
      this.activityRef = new WeakReference(activity);
   }

   @Override
   public void onActivityStopped(Activity activity) {
      StringDecoder.decode(-8743773194092317424L);
      activity.getClass();
   }

   /**
    * Acts only on ON_START after initialization. If the weakly held activity has been collected,
    * nothing happens. An activity whose name equals mainActivityName goes to showMainAppOpen, and
    * any other activity goes to showCommonAppOpen.
    */
   @Override
   public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      StringDecoder.decode(-8743765488920988400L);
      source.getClass();
      StringDecoder.decode(-8743765518985759472L);
      event.getClass();
      if(!this.initialized) {
         StringDecoder.decode(-8743765544755563248L);
         StringDecoder.decode(-8743765609180072688L);
         return;
      }

      if(event == Lifecycle.Event.ON_START) {
         WeakReference reference = this.activityRef;
         if(reference != null) {
            Activity activity = (Activity)reference.get();
            if(activity != null) {
               StringDecoder.decode(-8743765871173077744L);
               StringDecoder.decode(-8743765935597587184L);
               Objects.toString(activity.getComponentName());
               StringDecoder.decode(-8743765974252292848L);
               if(Intrinsics.areEqual(activity.getComponentName().toString(), this.mainActivityName)) {
                  this.showMainAppOpen(activity);
               } else {
                  this.showCommonAppOpen(activity);
               }
            }
         }
      }

   }

   /**
    * Lets callers suppress ads around their own full-screen flows. Cached ads remain available
    * once the flag is reset.
    */
   public final void overrideAppOpenShow(boolean b) {
      this.overrideShow = b;
      StringDecoder.decode(-8743774023021005552L);
      StringDecoder.decode(-8743774087445514992L);
   }

   /**
    * Empties the blocklist, resets mainActivityName to a fixed value and then blocks only the
    * given component. The initialized flag keeps its current value.
    */
   public final void refreshAppOpen(ComponentName componentName) {
      StringDecoder.decode(-8743773378775911152L);
      componentName.getClass();
      this.blockedActivities.clear();
      this.mainActivityName = StringDecoder.decode(-8743773438905453296L);
      this.blockAppOpen(componentName);
   }

   /**
    * This is the only place initialized becomes true. An empty name is ignored and leaves the
    * manager inactive.
    */
   public final void submitMainActivityName(ComponentName componentName) {
      StringDecoder.decode(-8743773563459504880L);
      componentName.getClass();
      String it = componentName.toString();
      StringDecoder.decode(-8743773623589047024L);
      it.getClass();
      if(it.length() > 0) {
         this.mainActivityName = it;
         this.initialized = true;
         StringDecoder.decode(-8743773683718589168L);
         StringDecoder.decode(-8743773748143098608L);
      }

   }
}
