/*
 * Runs the camera settings screen: it loads stored camera preferences into switches and text rows,
 * writes switch changes back, and derives extra values whenever certain preferences change.
 * setupViews reads the boolean toggles, registers the audio-permission launcher and attaches the
 * click and check listeners. onStart builds a fresh PreferenceStore and CameraSettings pair, then
 * fills in the four photo and video size labels and the voice-command label.
 * onSharedPreferenceChanged turns a newly chosen size label into a stored aspect-ratio type or
 * video quality index. The preference listener is registered in setupViews, onStart and onResume
 * and unregistered in onPause, and the CameraSettings instance is released before it is replaced
 * and in onDestroy.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.AdDisplayController;
import app.activity.BaseActivity;
import app.adapter.CheckItemAdapter;
import app.camera.model.CameraPhotoVideoSize;
import app.listeners.BackPressCallback;
import app.listeners.CameraSettingClickListener;
import app.listeners.CheckedChangeListener;
import app.net.MultiEventReceiver;
import app.ui2.AppConstants;
import app.util.AnalyticsLogger;
import app.util.PresetLists;
import app.util.PreferenceStore;

import app.view.ViewUtils;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HdCameraApplication;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivitySettingsBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.DialogCommonItemBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.DialogRateUsBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.model.CameraRadioItems;

import com.suke.widget.SwitchButton;

import app.helpers.AdsHelper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.camera.model.CameraFacing;

import androidx.activity.result.ActivityResultLauncher;

import binding.RootProvider;

import androidx.activity.result.contract.ActivityResultContracts;

import app.util.CommandPreferenceHelper;
import androidx.camera.video.Quality;

import controller.CameraSettings;

import text.TextFormatter;

import app.resources.ResourceUtils;

import kotlin.ranges.RangesKt;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.text.StringsKt;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * The activity itself is the SharedPreferences listener, so the object passed to register in
 * onStart, onResume and setupViews is the same one passed to unregister in onPause.
 */
public final class CameraSettingActivity extends BaseActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    public Dialog dialog;
    /**
     * Replaced with a new instance in setupViews and again in every onStart; every reader
     * null-checks it and falls back to defaults when it is missing.
     */
    public PreferenceStore preferenceStore;
    /**
     * Indexed by the stored image-quality preference in updatePhotoQualityTitle, which falls back
     * to position 2, so that method needs at least three entries here.
     */
    public final ArrayList photoQualityOptions = AppConstants.getCameraQualities();
    /**
     * Created and attached in onStart and released both before it is replaced and in onDestroy;
     * the methods that use it treat null as having no sizes and audio control switched off.
     */
    public CameraSettings settingsManager;
    /**
     * Registered in setupViews, because the AndroidX result API requires registration before the
     * activity is started; onSharedPreferenceChanged only launches it, and throws if it was never
     * set.
     */
    public ActivityResultLauncher audioPermissionLauncher;
    /**
     * Only touched when audio control is turned on; a null switch is skipped and the settings flag
     * is still updated.
     */
    public SwitchButton audioControlSwitch;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Receives the recreate broadcast; it is registered in onCreate and unregistered in onDestroy,
     * so its lifetime matches the activity.
     */
    public final MultiEventReceiver recreateReceiver = new MultiEventReceiver(this, 4);

    /**
     * The one runtime permission checked and requested when audio control becomes enabled.
     */
    public final String[] audioPermissions = {
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * Sets the switch first and then persists the value. When setupViews calls this during
     * loading, the switch listeners are not yet attached, so the initial setChecked does not
     * trigger their actions.
     */
    public final void applyFlipCameraPhoto(boolean flipCamera) {
        ((ActivitySettingsBinding) this.getBinding()).switchFlipCameraPhotoHorizontally.setChecked(flipCamera);
        PreferenceStore store = this.preferenceStore;
        // With no store, only the switch changes and nothing is saved.
        if (store != null) {
            store.putBoolean(this.getString(camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R.string.camera_flip_front_preference), flipCamera);
        }

    }

    /**
     * Same switch-then-persist pattern as applyFlipCameraPhoto, writing to the shared
     * shutter-sound key.
     */
    public final void applyShutterSound(boolean shutterSound) {
        ((ActivitySettingsBinding) this.getBinding()).switchShutterSound.setChecked(shutterSound);
        PreferenceStore store = this.preferenceStore;
        if (store != null) {
            store.putBoolean(this.getString(camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R.string.IsCommonShutterSound), shutterSound);
        }

    }

    /**
     * Same pattern again, writing to the volume-control preference key behind the
     * use-volume-as-shutter switch.
     */
    public final void applyUseShutterSound(boolean useShutterSound) {
        ((ActivitySettingsBinding) this.getBinding()).switchUseShutterSound.setChecked(useShutterSound);
        PreferenceStore store = this.preferenceStore;
        if (store != null) {
            store.putBoolean(this.getString(camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R.string.camera_volume_control_preference), useShutterSound);
        }

    }

    /**
     * Picks the title for the stored image-quality index, with a default of 2. For example, a
     * stored 0 shows the title of item 0 alone, and a stored 2 shows item 2's title followed by a
     * space and the default_label string.
     */
    public final void updatePhotoQualityTitle(ArrayList allModelList) {
        PreferenceStore store = this.preferenceStore;
        int defaultPreference;
        if (store != null) {
            String key = this.getString(camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R.string.camera_image_quality_preference);
            defaultPreference = store.prefs.getInt(key, 2);
        } else {
            defaultPreference = 2;
        }

        // An index past the end falls back to item 2. A stored 7 with five items therefore shows
        // item 2's title, but without the default suffix, because the suffix test below checks the
        // stored value and not the fallback position.
        CameraRadioItems model = defaultPreference < allModelList.size() ? (CameraRadioItems) allModelList.get(defaultPreference) : (CameraRadioItems) allModelList.get(2);

        // The suffix marks only the value that was actually stored as 2, not any fallback to
        // position 2.
        if (defaultPreference == 2) {
            ((ActivitySettingsBinding) this.getBinding()).tvPhotoQualityTitlePer.setText(TextFormatter.concat(model.getTitle(), " ", this.getString(camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R.string.default_label)));
        } else {
            ((ActivitySettingsBinding) this.getBinding()).tvPhotoQualityTitlePer.setText(model.getTitle());
        }

    }

    /**
     * Redraws the rate dialog for a rating from 0 to 5: the button label, the description text,
     * the button opacity and the star highlights. With rating 0 you get rate_dec, a dimmed button
     * and no stars; with rating 3 you get the feedback label, rate_3 and three stars; with rating
     * 5 you get rate_us unless the stored flag is set.
     */
    public final void updateRateUsDialog(DialogRateUsBinding binding, int rating) {
        Context app = HdCameraApplication.app;
        if (app != null) {
            // Mode 0 is Context.MODE_PRIVATE; the flag lives in this named preferences file, not
            // in the PreferenceStore used by the rest of the screen.
            SharedPreferences sharedPreferences = app.getSharedPreferences("WaterReminderApp", 0);
            // Once this flag is true, the button always reads feedback, whatever the rating.
            if (sharedPreferences.getBoolean("RATE_APP_4", false)) {
                binding.doneBtn.setText(this.getString(camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R.string.feedback));
            } else if (1 <= rating && rating < 4) {
                binding.doneBtn.setText(this.getString(camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R.string.feedback));
            } else {
                binding.doneBtn.setText(this.getString(camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R.string.rate_us));
            }

            String rate;
            // Any rating outside 1..5, including 0, shows the rate_dec description.
            switch(rating) {
                case 1:
                    rate = this.getString(camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R.string.rate_1);
                    break;
                case 2:
                    rate = this.getString(camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R.string.rate_2);
                    break;
                case 3:
                    rate = this.getString(camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R.string.rate_3);
                    break;
                case 4:
                    rate = this.getString(camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R.string.rate_4);
                    break;
                case 5:
                    rate = this.getString(camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R.string.rate_5);
                    break;
                default:
                    rate = this.getString(camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R.string.rate_dec);
            }

            binding.rateDec.setText(rate);
            Iterable stars = CollectionsKt.listOf(new ImageView[]{binding.rate1, binding.rate2, binding.rate3, binding.rate4, binding.rate5});
            View doneBtn = binding.doneBtn;
            // A rating of 0 means nothing is chosen yet, so the button is drawn at half opacity.
            if (rating == 0) {
                doneBtn.setAlpha(0.5F);
            } else {
                doneBtn.setAlpha(1.0F);
            }

            // Highlight the stars up to the chosen rating
            int index = 0;
            // The star at zero-based index i is selected when i is less than rating, so a rating
            // of 4 selects the first four stars and 0 selects none.
            for (Object item : stars) {
                int nextIndex = index + 1;
                // Guards the running index against int overflow; with five stars it is never
                // negative.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                ((ImageView) item).setSelected(index < rating);
                index = nextIndex;
            }

        } else {
            // A null application context ends here with an UninitializedPropertyAccessException
            // naming app; the throw null after it only keeps Java's flow analysis satisfied.
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }
    }

    /**
     * Shows or hides the banner area according to AdsHelper, then subscribes to the recreate
     * broadcast.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AdsHelper.shouldShowAds(this.getPrefHelper().activity)) {
            ((ActivitySettingsBinding) this.getBinding()).adContainer.setVisibility(0);
            ViewGroup adContainer = (ViewGroup) ((ActivitySettingsBinding) this.getBinding()).adContainer;
            // Only add the banner once
            if (adContainer.findViewById(plugin.adsdk.R.id.adsdk_banner_ad) == null) {
                // The same helper object that decided visibility also inserts the banner into the
                // container.
                AdDisplayController adController = this.getPrefHelper();
                adController.showBannerAd(adContainer);
            }
        } else {
            ((ActivitySettingsBinding) this.getBinding()).adContainer.setVisibility(8);
        }

        LocalBroadcastManager broadcaster = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter("SEND_BROADCAST_TO_RECREATE_ACTIVITY");
        // Only intents with this exact action string reach the receiver; it is removed again in
        // onDestroy.
        broadcaster.registerReceiver(this.recreateReceiver, filter);
    }

    /**
     * Releases the settings object and drops the broadcast registration, so LocalBroadcastManager
     * no longer holds this activity.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        CameraSettings settings = this.settingsManager;
        if (settings != null) {
            settings.release();
        }

        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.recreateReceiver);
    }

    /**
     * Stops preference callbacks while the screen is paused; onResume restores them.
     */
    @Override
    public final void onPause() {
        super.onPause();
        PreferenceStore store = this.preferenceStore;
        if (store != null) {
            SharedPreferences preferences = store.prefs;
            if (preferences != null) {
                preferences.unregisterOnSharedPreferenceChangeListener(this);
            }
        }

    }

    /**
     * Re-registers the listener that onPause removed, so edits made from this screen's dialogs
     * reach onSharedPreferenceChanged again.
     */
    @Override
    public final void onResume() {
        super.onResume();
        PreferenceStore store = this.preferenceStore;
        if (store != null) {
            SharedPreferences preferences = store.prefs;
            if (preferences != null) {
                preferences.registerOnSharedPreferenceChangeListener(this);
            }
        }

    }

    /**
     * Dispatches on the changed key. Photo-size keys store a ratio type string, video-size keys
     * store a quality index, and the audio-control key may request the microphone permission. Any
     * other key is ignored.
     */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A null preferences object is ignored completely.
        if (sharedPreferences != null) {
            boolean isRearPhotoSize = Intrinsics.areEqual(key, ResourceUtils.getString(this, camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R.string.camera_rear_photo_size_preference));
            // ONE_ONE is the result only when the label contains 1:1 and none of Full, 4:3 or
            // 16:9; an empty label maps to FULL.
            String ratioType = "ONE_ONE";
            String sizeText = "";
            CameraPhotoVideoSize selectedSize = null;
            boolean audioControlEnabled = false;
            if (isRearPhotoSize) {
                CameraSettings settings = this.settingsManager;
                if (settings != null) {
                    ArrayList rearPhotoList = settings.getPhotoSizes(CameraFacing.BACK);
                    if (rearPhotoList != null) {
                        CameraSettings current = this.settingsManager;
                        // getOrNull returns null for an index outside the list, so a stale saved
                        // index leaves sizeText empty, which maps to FULL, rather than throwing.
                        selectedSize = (CameraPhotoVideoSize) CollectionsKt.getOrNull(rearPhotoList, current != null ? current.getRearPhotoSizeIndex() : 0);
                    }
                }

                if (selectedSize != null) {
                    sizeText = selectedSize.sizesTexts;
                }

                PreferenceStore store = this.preferenceStore;
                if (store != null) {
                    // Map the size label to its aspect ratio type
                    if (!StringsKt.contains(sizeText, "Full", false)) {
                        if (StringsKt.contains(sizeText, "4:3", false)) {
                            ratioType = "FOUR_THREE";
                        } else if (StringsKt.contains(sizeText, "16:9", false)) {
                            ratioType = "SIXTEEN_NINE";
                        } else if (!StringsKt.contains(sizeText, "1:1", false)) {
                            ratioType = "FULL";
                        }
                    } else {
                        ratioType = "FULL";
                    }

                    // Written under a fixed literal key, not a resource string, so readers must
                    // use this exact text.
                    store.putString("HD_CAMERA_PHOTO_REAR_RATIO_TYPE", ratioType);
                }
            } else if (Intrinsics.areEqual(key, ResourceUtils.getString(this, camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R.string.camera_front_photo_size_preference))) {
                CameraSettings settings = this.settingsManager;
                if (settings != null) {
                    ArrayList frontPhotoList = settings.getPhotoSizes(CameraFacing.FRONT);
                    if (frontPhotoList != null) {
                        CameraSettings current = this.settingsManager;
                        selectedSize = (CameraPhotoVideoSize) CollectionsKt.getOrNull(frontPhotoList, current != null ? current.getFrontPhotoSizeIndex() : 0);
                    }
                }

                if (selectedSize != null) {
                    sizeText = selectedSize.sizesTexts;
                }

                PreferenceStore store = this.preferenceStore;
                if (store != null) {
                    if (!StringsKt.contains(sizeText, "Full", false)) {
                        if (StringsKt.contains(sizeText, "4:3", false)) {
                            ratioType = "FOUR_THREE";
                        } else if (StringsKt.contains(sizeText, "16:9", false)) {
                            ratioType = "SIXTEEN_NINE";
                        } else if (!StringsKt.contains(sizeText, "1:1", false)) {
                            ratioType = "FULL";
                        }
                    } else {
                        ratioType = "FULL";
                    }

                    // Kept separate from the rear ratio, so each camera keeps its own aspect
                    // ratio.
                    store.putString("HD_CAMERA_PHOTO_FRONT_RATIO_TYPE", ratioType);
                }
            } else if (Intrinsics.areEqual(key, ResourceUtils.getString(this, camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R.string.camera_rear_video_size_preference))) {
                CameraSettings settings = this.settingsManager;
                if (settings != null) {
                    ArrayList rearVideoList = settings.getRearVideoSizes();
                    CameraSettings current = this.settingsManager;
                    // getOrNull again turns an out-of-range saved index into an empty label, and
                    // the mapping below then treats that as SD.
                    selectedSize = (CameraPhotoVideoSize) CollectionsKt.getOrNull(rearVideoList, current != null ? current.getRearVideoSizeIndex() : 0);
                }

                if (selectedSize != null) {
                    sizeText = selectedSize.sizesTexts;
                }

                // The quality is stored as a position in PresetLists.primaryTypes, not as
                // the enum itself. A label with none of FHD, HD or SD counts as SD. If the preset
                // list lacks the matched quality, indexOf gives -1 and that value is stored.
                CameraSettings qualitySettings = this.settingsManager;
                if (qualitySettings != null) {
                    // "FHD" is checked before "HD" since it contains it
                    int qualityType = StringsKt.contains(sizeText, "FHD", false) ? PresetLists.primaryTypes.indexOf(Quality.FHD)
                            : StringsKt.contains(sizeText, "HD", false) ? PresetLists.primaryTypes.indexOf(Quality.HD)
                            : StringsKt.contains(sizeText, "SD", false) ? PresetLists.primaryTypes.indexOf(Quality.SD) : PresetLists.primaryTypes.indexOf(Quality.SD);
                    // The write goes through the settings object's own activity and store, so
                    // nothing is saved unless attach has given it an activity.
                    Activity activity = (Activity) qualitySettings.activity;
                    if (activity != null) {
                        PreferenceStore store = (PreferenceStore) qualitySettings.preferenceStore;
                        String qualityKey = ResourceUtils.getString(activity, camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R.string.camera_rear_quality_type_preference);
                        // putInt takes the value first and the key second. For a label containing
                        // FHD, the value is the position of Quality.FHD in primaryTypes.
                        store.putInt(qualityType, qualityKey);
                    }
                }
            } else if (Intrinsics.areEqual(key, ResourceUtils.getString(this, camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R.string.camera_front_video_size_preference))) {
                CameraSettings settings = this.settingsManager;
                if (settings != null) {
                    ArrayList frontVideoList = settings.getFrontVideoSizes();
                    CameraSettings current = this.settingsManager;
                    selectedSize = (CameraPhotoVideoSize) CollectionsKt.getOrNull(frontVideoList, current != null ? current.getFrontVideoSizeIndex() : 0);
                }

                if (selectedSize != null) {
                    sizeText = selectedSize.sizesTexts;
                }

                CameraSettings qualitySettings = this.settingsManager;
                if (qualitySettings != null) {
                    // The index here refers to secondaryTypes, so the front and rear stored
                    // numbers can mean different qualities even when they are equal.
                    int qualityType = StringsKt.contains(sizeText, "FHD", false) ? PresetLists.secondaryTypes.indexOf(Quality.FHD)
                            : StringsKt.contains(sizeText, "HD", false) ? PresetLists.secondaryTypes.indexOf(Quality.HD)
                            : StringsKt.contains(sizeText, "SD", false) ? PresetLists.secondaryTypes.indexOf(Quality.SD) : PresetLists.secondaryTypes.indexOf(Quality.SD);
                    Activity activity = (Activity) qualitySettings.activity;
                    if (activity != null) {
                        PreferenceStore store = (PreferenceStore) qualitySettings.preferenceStore;
                        String qualityKey = ResourceUtils.getString(activity, camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R.string.camera_front_quality_type_preference);
                        store.putInt(qualityType, qualityKey);
                    }
                }
            } else if (Intrinsics.areEqual(key, ResourceUtils.getString(this, camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R.string.camera_audio_control_opt_preference))) {
                CameraSettings settings = this.settingsManager;
                if (settings != null ? settings.isAudioControlEnabled() : audioControlEnabled) {
                    String[] permissions = this.audioPermissions;
                    if (!ViewUtils.hasPermissions(this, permissions)) {
                        if (!ViewUtils.hasPermissions(this, permissions)) {
                            ActivityResultLauncher launcher = this.audioPermissionLauncher;
                            if (launcher == null) {
                                // Reaching this with no launcher registered throws an
                                // UninitializedPropertyAccessException naming the field.
                                Intrinsics.throwUninitializedPropertyAccessException("audioPermissionLauncher");
                                throw null;
                            }
                            // The permission result goes to the callback registered in setupViews,
                            // and this method returns without touching the switch or the settings
                            // flag.
                            launcher.launch(permissions);
                            return;
                        }

                        SwitchButton button = this.audioControlSwitch;
                        if (button != null) {
                            button.setChecked(true);
                        }

                        CameraSettings current = this.settingsManager;
                        if (current != null) {
                            current.setAudioControlEnabled(true);
                        }
                    }
                }
            }
        }

    }

    /**
     * Rebuilds the store and settings on every start, so values changed elsewhere are picked up,
     * and then refreshes every size label and the voice-command label.
     */
    @Override
    public final void onStart() {
        super.onStart();
        this.preferenceStore = new PreferenceStore(this, 0);
        SharedPreferences preferences = this.preferenceStore.prefs;
        if (preferences != null) {
            // Registered here as well as in onResume; it is the same listener object either way.
            preferences.registerOnSharedPreferenceChangeListener(this);
        }

        // Released before replacement, so the previous instance is not left attached to this
        // activity.
        CameraSettings previousSettings = this.settingsManager;
        if (previousSettings != null) {
            previousSettings.release();
        }

        PreferenceStore store = this.preferenceStore;
        if (store == null) {
            return;
        }

        this.settingsManager = new CameraSettings(store);
        // attach supplies the activity that the quality writes in onSharedPreferenceChanged and
        // the command-key lookup below read from the settings object.
        this.settingsManager.attach(this);

        try {
            CameraSettings settings = this.settingsManager;
            ArrayList rearPhotoSizes;
            if (settings != null) {
                rearPhotoSizes = settings.getPhotoSizes(CameraFacing.BACK);
            } else {
                rearPhotoSizes = null;
            }

            CameraSettings current = this.settingsManager;
            // Keep the saved index within the available sizes
            int position = current != null ? RangesKt.coerceAtMost(current.getRearPhotoSizeIndex(), rearPhotoSizes != null ? rearPhotoSizes.size() - 1 : 0) : 0;
            TextView txtRearPhotoSize = ((ActivitySettingsBinding) this.getBinding()).txtRearPhotoSize;
            CameraPhotoVideoSize size;
            String text;
            // coerceAtMost only caps the top: a saved index of 7 with five sizes becomes 4. An
            // empty list gives size minus 1, which is -1, so the isEmpty test must pass before get
            // is called.
            if (rearPhotoSizes != null && !rearPhotoSizes.isEmpty() && (size = (CameraPhotoVideoSize) rearPhotoSizes.get(position)) != null) {
                text = size.sizesTexts;
            } else {
                // Shown when there is no list, the list is empty, or the element is null.
                text = "1920x1080 (2.1mp)";
            }
            txtRearPhotoSize.setText(text);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            ((ActivitySettingsBinding) this.getBinding()).txtRearPhotoSize.setText("1920x1080 (2.1mp)");
        }

        try {
            CameraSettings settings = this.settingsManager;
            ArrayList frontPhotoSizes;
            if (settings != null) {
                frontPhotoSizes = settings.getPhotoSizes(CameraFacing.FRONT);
            } else {
                frontPhotoSizes = null;
            }

            CameraSettings current = this.settingsManager;
            // Same capping as the rear block: a saved index above the last position is lowered to
            // it.
            int position = current != null ? RangesKt.coerceAtMost(current.getFrontPhotoSizeIndex(), frontPhotoSizes != null ? frontPhotoSizes.size() - 1 : 0) : 0;
            TextView txtFrontPhotoSize = ((ActivitySettingsBinding) this.getBinding()).txtFrontPhotoSize;
            CameraPhotoVideoSize size;
            String text;
            if (frontPhotoSizes != null && !frontPhotoSizes.isEmpty() && (size = (CameraPhotoVideoSize) frontPhotoSizes.get(position)) != null) {
                text = size.sizesTexts;
            } else {
                text = "1920x1080 (2.1mp)";
            }
            txtFrontPhotoSize.setText(text);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            ((ActivitySettingsBinding) this.getBinding()).txtFrontPhotoSize.setText("1920x1080 (2.1mp)");
        }

        try {
            CameraSettings settings = this.settingsManager;
            ArrayList rearVideoSizes;
            if (settings != null) {
                rearVideoSizes = settings.getRearVideoSizes();
            } else {
                rearVideoSizes = null;
            }

            CameraSettings current = this.settingsManager;
            // Same capping as the photo blocks, applied to the rear video list.
            int position = current != null ? RangesKt.coerceAtMost(current.getRearVideoSizeIndex(), rearVideoSizes != null ? rearVideoSizes.size() - 1 : 0) : 0;
            TextView txtRearVideoSize = ((ActivitySettingsBinding) this.getBinding()).txtRearVideoSize;
            CameraPhotoVideoSize size;
            String text;
            // The video blocks skip the isEmpty test and instead catch every Exception, falling
            // back to the fixed FHD label.
            if (rearVideoSizes != null && (size = (CameraPhotoVideoSize) rearVideoSizes.get(position)) != null) {
                text = size.sizesTexts;
            } else {
                text = "1920x1080 (FHD 1080p)";
            }
            txtRearVideoSize.setText(text);
        } catch (Exception e) {
            e.printStackTrace();
            ((ActivitySettingsBinding) this.getBinding()).txtRearVideoSize.setText("1920x1080 (FHD 1080p)");
        }

        try {
            CameraSettings settings = this.settingsManager;
            ArrayList frontVideoSizes = null;
            if (settings != null) {
                frontVideoSizes = settings.getFrontVideoSizes();
            }

            CameraSettings current = this.settingsManager;
            // Same capping again, applied to the front video list.
            int position = current != null ? RangesKt.coerceAtMost(current.getFrontVideoSizeIndex(), frontVideoSizes != null ? frontVideoSizes.size() - 1 : 0) : 0;
            TextView txtFrontVideoSize = ((ActivitySettingsBinding) this.getBinding()).txtFrontVideoSize;
            CameraPhotoVideoSize size;
            String text;
            if (frontVideoSizes != null && (size = (CameraPhotoVideoSize) frontVideoSizes.get(position)) != null) {
                text = size.sizesTexts;
            } else {
                text = "1920x1080 (FHD 1080p)";
            }
            txtFrontVideoSize.setText(text);
        } catch (Exception e) {
            e.printStackTrace();
            ((ActivitySettingsBinding) this.getBinding()).txtFrontVideoSize.setText("1920x1080 (FHD 1080p)");
        }

        CameraSettings commandSettings = this.settingsManager;
        Activity activity;
        int position;
        if (commandSettings != null && (activity = (Activity) commandSettings.activity) != null) {
            PreferenceStore commandStore = (PreferenceStore) commandSettings.preferenceStore;
            // The key comes from CommandPreferenceHelper rather than straight from the resource,
            // and a missing value reads as command 0.
            String key = CommandPreferenceHelper.getPreferenceKey(activity, camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R.string.camera_audio_control_command_preference, commandStore);
            position = commandStore.prefs.getInt(key, 0);
        } else {
            position = 0;
        }

        // Indexes 0 to 4 each pick one phrase label; any other stored value leaves the text as it
        // is in the layout.
        switch(position) {
            case 0:
                ((ActivitySettingsBinding) this.getBinding()).txtSayToTakeOpt.setText(this.getString(camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R.string.txtDialogAudioControlTakePhoto));
                break;
            case 1:
                ((ActivitySettingsBinding) this.getBinding()).txtSayToTakeOpt.setText(this.getString(camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R.string.txtDialogAudioControlPhoto));
                break;
            case 2:
                ((ActivitySettingsBinding) this.getBinding()).txtSayToTakeOpt.setText(this.getString(camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R.string.txtDialogAudioControlCapture));
                break;
            case 3:
                ((ActivitySettingsBinding) this.getBinding()).txtSayToTakeOpt.setText(this.getString(camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R.string.txtDialogAudioControlClick));
                break;
            case 4:
                ((ActivitySettingsBinding) this.getBinding()).txtSayToTakeOpt.setText(this.getString(camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R.string.txtDialogAudioControlHeyGoggle));
        }

        PreferenceStore focusStore = this.preferenceStore;
        boolean focusSound;
        if (focusStore != null) {
            String key = this.getString(camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R.string.camera_focus_sound_preference);
            // A missing key reads as false, and so does a missing store.
            focusSound = focusStore.prefs.getBoolean(key, false);
        } else {
            focusSound = false;
        }

        ((ActivitySettingsBinding) this.getBinding()).switchFocusSound.setChecked(focusSound);
        ((ActivitySettingsBinding) this.getBinding()).switchFocusSound.setOnCheckedChangeListener(new CheckedChangeListener(this, 4));
        PreferenceStore countDownStore = this.preferenceStore;
        boolean countDownSound;
        if (countDownStore != null) {
            String key = this.getString(camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R.string.camera_countdown_sound_preference);
            countDownSound = countDownStore.prefs.getBoolean(key, false);
        } else {
            countDownSound = false;
        }

        ((ActivitySettingsBinding) this.getBinding()).switchCountDownSound.setChecked(countDownSound);
        ((ActivitySettingsBinding) this.getBinding()).switchCountDownSound.setOnCheckedChangeListener(new CheckedChangeListener(this, 5));
        CameraSettings audioSettings = this.settingsManager;
        // The say-to-take row is enabled only while audio control is on; with no settings object
        // it is disabled.
        ViewUtils.setViewEnabled(audioSettings != null ? audioSettings.isAudioControlEnabled() : false, ((ActivitySettingsBinding) this.getBinding()).txtSayToTakeOpt);
    }

    @Override
    public final RootProvider inflateBinding() {
        ActivitySettingsBinding inflate = ActivitySettingsBinding.inflate(this.getLayoutInflater());
        return inflate;
    }

    @Override
    public final void setupViews() {
        AnalyticsLogger.logEvent("settings_screen_show");
        this.preferenceStore = new PreferenceStore(this, 0);
        SharedPreferences preferences = this.preferenceStore.prefs;
        if (preferences != null) {
            preferences.registerOnSharedPreferenceChangeListener(this);
        }

        // The permission result is handled by CheckedChangeListener variant 0, bound to this
        // activity.
        this.audioPermissionLauncher = (ActivityResultLauncher) this.registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new CheckedChangeListener(this, 0));
        View clSavePhotoLocation = ((ActivitySettingsBinding) this.getBinding()).clSavePhotoLocation;
        // 0 is View.VISIBLE; the location and flip rows and their views are forced visible
        // whatever the layout default is.
        clSavePhotoLocation.setVisibility(0);
        View clFlipCameraPhotoHorizontally = ((ActivitySettingsBinding) this.getBinding()).clFlipCameraPhotoHorizontally;
        clFlipCameraPhotoHorizontally.setVisibility(0);
        View viewSavePhotoLocation = ((ActivitySettingsBinding) this.getBinding()).viewSavePhotoLocation;
        viewSavePhotoLocation.setVisibility(0);
        View viewFlipCameraPhotoHorizontally = ((ActivitySettingsBinding) this.getBinding()).viewFlipCameraPhotoHorizontally;
        viewFlipCameraPhotoHorizontally.setVisibility(0);
        // Each toggle defaults to false when the store or the key is missing.
        boolean savePhotoLocation = false;
        boolean shutterSound = false;
        boolean flipCamera = false;
        boolean useShutterSound = false;
        if (this.preferenceStore != null) {
            PreferenceStore store = this.preferenceStore;
            String key = this.getString(camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R.string.camera_gps_location_preference);
            savePhotoLocation = store.prefs.getBoolean(key, false);
        }

        ((ActivitySettingsBinding) this.getBinding()).switchSavePhotoLocation.setChecked(savePhotoLocation);
        PreferenceStore store;
        if (this.preferenceStore != null) {
            store = this.preferenceStore;
            String key = this.getString(camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R.string.IsCommonShutterSound);
            shutterSound = store.prefs.getBoolean(key, false);
        }

        // The apply methods also write the value back through the store, not just update the
        // switch.
        this.applyShutterSound(shutterSound);
        if (this.preferenceStore != null) {
            store = this.preferenceStore;
            String key = this.getString(camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R.string.camera_flip_front_preference);
            flipCamera = store.prefs.getBoolean(key, false);
        }

        this.applyFlipCameraPhoto(flipCamera);
        if (this.preferenceStore != null) {
            store = this.preferenceStore;
            String key = this.getString(camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R.string.camera_volume_control_preference);
            useShutterSound = store.prefs.getBoolean(key, false);
        }

        this.applyUseShutterSound(useShutterSound);
        // Uses the stored image-quality index against the preset options; see
        // updatePhotoQualityTitle for the fallbacks.
        this.updatePhotoQualityTitle(this.photoQualityOptions);
        ((ActivitySettingsBinding) this.getBinding()).switchShutterSound.setOnCheckedChangeListener(new CheckedChangeListener(this, 6));
        ((ActivitySettingsBinding) this.getBinding()).switchUseShutterSound.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
        ((ActivitySettingsBinding) this.getBinding()).switchSavePhotoLocation.setOnCheckedChangeListener(new CheckedChangeListener(this, 2));
        ((ActivitySettingsBinding) this.getBinding()).switchFlipCameraPhotoHorizontally.setOnCheckedChangeListener(new CheckedChangeListener(this, 3));
        ((ActivitySettingsBinding) this.getBinding()).clLanguage.setOnClickListener(new CameraSettingClickListener(this, 2));
        ((ActivitySettingsBinding) this.getBinding()).clAfterCall.setOnClickListener(new CameraSettingClickListener(this, 3));
        ((ActivitySettingsBinding) this.getBinding()).clPhotoQuality.setOnClickListener(new CameraSettingClickListener(this, 4));
        ((ActivitySettingsBinding) this.getBinding()).ivBack.setOnClickListener(new CameraSettingClickListener(this, 5));
        ((ActivitySettingsBinding) this.getBinding()).layRearCameraPhotoSize.setOnClickListener(new CameraSettingClickListener(this, 6));
        ((ActivitySettingsBinding) this.getBinding()).layRearCameraVideoSize.setOnClickListener(new CameraSettingClickListener(this, 7));
        ((ActivitySettingsBinding) this.getBinding()).layFrontCameraPhotoSize.setOnClickListener(new CameraSettingClickListener(this, 8));
        ((ActivitySettingsBinding) this.getBinding()).layFrontCameraVideoSize.setOnClickListener(new CameraSettingClickListener(this, 9));
        ((ActivitySettingsBinding) this.getBinding()).clResetAll.setOnClickListener(new CameraSettingClickListener(this, 10));
        ((ActivitySettingsBinding) this.getBinding()).clSayToTake.setOnClickListener(new CameraSettingClickListener(this, 11));
        ((ActivitySettingsBinding) this.getBinding()).clRateUs.setOnClickListener(new CameraSettingClickListener(this, 12));
        ((ActivitySettingsBinding) this.getBinding()).clInviteFriends.setOnClickListener(new CameraSettingClickListener(this, 13));
        ((ActivitySettingsBinding) this.getBinding()).clPrivacyPolicy.setOnClickListener(new CameraSettingClickListener(this, 0));
        ((ActivitySettingsBinding) this.getBinding()).clFeedback.setOnClickListener(new CameraSettingClickListener(this, 1));
        ((ActivitySettingsBinding) this.getBinding()).tvTitle.setSelected(true);
        ((ActivitySettingsBinding) this.getBinding()).tvColorPersonalization.setSelected(true);
        ((ActivitySettingsBinding) this.getBinding()).tvColorUsefulFeatures.setSelected(true);
        ((ActivitySettingsBinding) this.getBinding()).tvShutterSound.setSelected(true);
        ((ActivitySettingsBinding) this.getBinding()).tvUseVolumeButtonAsShutter.setSelected(true);
        ((ActivitySettingsBinding) this.getBinding()).tvSavePhotoAndVideoLocation.setSelected(true);
        ((ActivitySettingsBinding) this.getBinding()).tvFlipFront.setSelected(true);
        ((ActivitySettingsBinding) this.getBinding()).tvPhotoQualityTitle.setSelected(true);
        ((ActivitySettingsBinding) this.getBinding()).tvOther.setSelected(true);
        ((ActivitySettingsBinding) this.getBinding()).tvLanguage.setSelected(true);
        ((ActivitySettingsBinding) this.getBinding()).tvRateUs.setSelected(true);
        ((ActivitySettingsBinding) this.getBinding()).tvInviteFriend.setSelected(true);
        ((ActivitySettingsBinding) this.getBinding()).tvPP.setSelected(true);
        ((ActivitySettingsBinding) this.getBinding()).tvResetAllSubText.setSelected(true);
        // Reads the shutter-sound flag again and reapplies it, this time with the switch listener
        // already attached; the default is false.
        boolean commonShutterSound = false;
        if (this.preferenceStore != null) {
            store = this.preferenceStore;
            String key = this.getString(camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R.string.IsCommonShutterSound);
            commonShutterSound = store.prefs.getBoolean(key, false);
        }

        this.applyShutterSound(commonShutterSound);
        // Registered with this activity as the LifecycleOwner, so the dispatcher drops the
        // callback when the activity is destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 3));
    }

    /**
     * Turns a dialog's option list on or off. It sets the RecyclerView's enabled state and
     * opacity, 1.0 or 0.5, and if the adapter is a CheckItemAdapter it sets that adapter's flag
     * too. Any other adapter type gets only the view-level change.
     */
    public static void setCommonItemsEnabled(DialogCommonItemBinding binding, boolean enabled) {
        binding.cameraCommonRc.setEnabled(enabled);
        binding.cameraCommonRc.setAlpha(enabled ? 1.0F : 0.5F);
        RecyclerView.Adapter recyclerAdapter = binding.cameraCommonRc.getAdapter();
        CheckItemAdapter adapter = recyclerAdapter instanceof CheckItemAdapter ? (CheckItemAdapter) recyclerAdapter : null;
        if (adapter != null) {
            adapter.enabled = enabled;
            // Rebinds every row, so rows already on screen pick up the new enabled flag.
            adapter.notifyDataSetChanged();
        }

    }
}
