/*
 * Runs deferred work for the language selection screen, with the constructor mode picking the job.
 * Mode 0 swaps the loading indicator for the language list. Mode 1 asks the activity's preference
 * helper to show the language ad under its consent manager. Any other mode starts a native ad
 * load, reading an ad unit id from stored settings and building an AdLoader whose callbacks take
 * over. When the id is empty, that mode calls NativeAdManager.resumePending instead of loading.
 */
package app.listeners;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.activity.BaseActivity;
import app.ads2.NativeAdLoadedCallback;
import app.ads2.NativeAdManager;
import app.ads2.RetryingAdListener;
import app.ads2.SettingsStore;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivitySelectLanguageInfoBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraLanguageActivity;
import strings.StringDecoder;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class LanguageScreenTask implements Runnable {
    public final int mode;
    public final CameraLanguageActivity activity;

    public LanguageScreenTask(CameraLanguageActivity cameraLanguageActivity, int i) {
        this.mode = i;
        this.activity = cameraLanguageActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                BaseActivity baseActivity = this.activity;
                // Both views come from the activity's binding cast to the language screen's
                // binding type, so this mode works only while the held activity's binding is that
                // type.
                View pbLoading = ((ActivitySelectLanguageInfoBinding) baseActivity.getBinding()).pbLoading;
                pbLoading.setVisibility(View.GONE);
                View languageRecyclerView = ((ActivitySelectLanguageInfoBinding) baseActivity.getBinding()).languageRecyclerView;
                languageRecyclerView.setVisibility(View.VISIBLE);
                return;
            case 1:
                CameraLanguageActivity cameraLanguageActivity = this.activity;
                cameraLanguageActivity.getPrefHelper().showLanguageAd(cameraLanguageActivity.consentManager);
                return;
            default:
                // Loads a native ad with the stored ad unit id, or resumes the pending work when none is set
                Context context = this.activity.getApplicationContext();
                StringDecoder.decode(-8743980336070036208L);
                // The id is read from the lazily created SettingsStore preferences with a stored
                // default. A null result is replaced by a second fallback before the emptiness
                // check.
                String productId = ((SettingsStore) NativeAdManager.prefsLazy.getValue()).prefs.getString(StringDecoder.decode(-8743747231015013104L), StringDecoder.decode(-8743747346979130096L));
                if (productId == null) {
                    productId = StringDecoder.decode(-8743747351274097392L);
                }
                // TextUtils.isEmpty treats both null and a zero-length string as empty, so an
                // unset id skips the request and resumes pending work instead.
                if (TextUtils.isEmpty(productId)) {
                    StringDecoder.decode(-8743965222080121584L);
                    StringDecoder.decode(-8743965303684500208L);
                    NativeAdManager.resumePending();
                    return;
                }
                // Video in the native ad starts muted.
                VideoOptions build = new VideoOptions.Builder().setStartMuted(true).build();
                StringDecoder.decode(-8743965411058682608L);
                NativeAdOptions build2 = new NativeAdOptions.Builder().setVideoOptions(build).build();
                StringDecoder.decode(-8743965458303322864L);
                // The native-ad callback gets the context and id with mode 1, and
                // RetryingAdListener with mode 0 receives ad events such as load failure. What
                // happens to a loaded ad is decided in those callbacks.
                AdLoader build3 = new AdLoader.Builder(context, productId).forNativeAd(new NativeAdLoadedCallback(context, productId, 1)).withAdListener(new RetryingAdListener(0)).withNativeAdOptions(build2).build();
                StringDecoder.decode(-8743965505547963120L);
                // loadAd is asynchronous: run returns at once, and results reach the callbacks
                // attached above.
                build3.loadAd(new AdRequest.Builder().build());
                StringDecoder.decode(-8743965552792603376L);
                StringDecoder.decode(-8743965634396982000L);
                return;
        }
    }
}
