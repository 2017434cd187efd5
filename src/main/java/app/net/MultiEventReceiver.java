/*
 * Routes Android broadcasts to one of several unrelated handlers, chosen by a kind code fixed at
 * construction, and casts the stored target to the type that kind expects. Kind 0 turns a
 * connectivity change into a network type code and hands it to a PlaybackController. Kind 1 turns
 * an app-update install-status intent into a state object and fans it out to registered listeners.
 * Kinds 2 to 6 forward to a broadcast handler, recreate or resync an activity, or recompute audio
 * capabilities. Any other kind releases a countdown dialog on two screen actions.
 */
package app.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraSettingActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView.VideoEditActivity;

import com.google.android.play.core.install.zza;

import androidx.media3.common.util.Util;

import app.ads2.RestartSnackbarHelper;
import androidx.media3.exoplayer.audio.AudioCapabilities;
import audio.AudioCapabilitiesReceiver;
import events.BroadcastHandler;
import logging.Logger2;
import app.ui4.CountdownDialog;
import app.update.AppUpdateListenerRegistry;

import java.util.HashSet;

public final class MultiEventReceiver extends BroadcastReceiver {
    /**
     * Selects the branch taken in onReceive. A target of the wrong type for its kind fails with
     * ClassCastException at the first broadcast, not at construction.
     */
    public final int kind;
    /**
     * Holds the single object each branch acts on. Each branch casts it to a different type.
     */
    public final Object target;

    public MultiEventReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                PlaybackController controller = (PlaybackController) obj;
                // Stays 0 when the connectivity manager is missing or reading the active network
                // throws SecurityException.
                int networkType = 0;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // Maps the active network to an internal network type code; 0 stays when it can't be told.
                detect:
                {
                    if (connectivityManager != null) {
                        NetworkInfo activeNetworkInfo;
                        try {
                            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        } catch (SecurityException unused) {
                            break detect;
                        }
                        // No active network, or one that is not connected, gives code 1.
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                            int type = activeNetworkInfo.getType();
                            // Types 0, 4 and 5 skip this block and go to the subtype switch below.
                            // Every other connected type is mapped here directly and leaves the
                            // block: type 1 gives 2, 6 gives 5, 9 gives 7, and any other type
                            // gives 8.
                            if (!(type == 0 || type == 4 || type == 5)) {
                                if (type == 1) {
                                    networkType = 2;
                                } else if (type == 6) {
                                    networkType = 5;
                                } else if (type == 9) {
                                    networkType = 7;
                                } else {
                                    networkType = 8;
                                }
                                break detect;
                            }
                            // Worked mapping by subtype: 1 or 2 gives 3; 13 gives 5; 18 gives 2;
                            // the other listed subtypes from 3 to 17 give 4; any unlisted subtype
                            // gives 6. Subtype 20 gives 9 only on SDK 29 or later, and below that
                            // the code stays 0.
                            switch (activeNetworkInfo.getSubtype()) {
                                case 1:
                                case 2:
                                    networkType = 3;
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    networkType = 4;
                                    break;
                                case 13:
                                    networkType = 5;
                                    break;
                                case 18:
                                    networkType = 2;
                                    break;
                                case 20:
                                    if (Util.SDK_INT >= 29) {
                                        networkType = 9;
                                    }
                                    break;
                                default:
                                    networkType = 6;
                                    break;
                            }
                        } else {
                            networkType = 1;
                        }
                    }
                }
                // On SDK 31 or later, code 5 is not reported here. A DisplayInfoCallback wrapping
                // the controller is registered on the main executor and then unregistered at once,
                // so any report is left to that callback. A null TelephonyManager makes getClass
                // throw, and the catch then reports plain 5.
                if (Util.SDK_INT >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        telephonyManager.getClass();
                        DisplayInfoCallback displayInfoCallback = new DisplayInfoCallback(controller);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), displayInfoCallback);
                        telephonyManager.unregisterTelephonyCallback(displayInfoCallback);
                    } catch (RuntimeException unused) {
                        PlaybackController.notifyState(controller, 5);
                    }
                } else {
                    // notifyState ignores a code equal to the current one, so repeated broadcasts
                    // for the same network reach no listener.
                    PlaybackController.notifyState(controller, networkType);
                }
                return;
            }
            case 1: {
                final AppUpdateListenerRegistry registry = (AppUpdateListenerRegistry) obj;
                // Broadcasts naming another package are only logged and then dropped.
                boolean samePackage = context.getPackageName().equals(intent.getStringExtra("package.name"));
                Logger2 logger = registry.logger;
                if (!samePackage) {
                    logger.log("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s", intent.getStringExtra("package.name"));
                    return;
                }
                logger.log("List of extras in received intent:");
                for (String key : intent.getExtras().keySet()) {
                    registry.logger.log("Key: %s; value: %s", key, intent.getExtras().get(key));
                }
                registry.logger.log("List of extras in received intent needed by fromUpdateIntent:");
                registry.logger.log("Key: %s; value: %s", "install.status", Integer.valueOf(intent.getIntExtra("install.status", 0)));
                registry.logger.log("Key: %s; value: %s", "error.code", Integer.valueOf(intent.getIntExtra("error.code", 0)));
                // Missing extras fall back to 0, or 0L for the byte counts, so an intent without
                // install.status still produces a state with status 0.
                final zza installState = new zza(intent.getIntExtra("install.status", 0), intent.getLongExtra("bytes.downloaded", 0L), intent.getLongExtra("total.bytes.to.download", 0L), intent.getIntExtra("error.code", 0), intent.getStringExtra("package.name"));
                registry.logger.log("ListenerRegistryBroadcastReceiver.onReceive: %s", installState);
                // Loops over a copy of the listener set while the registry lock is held. A
                // listener that adds or removes itself during onStateUpdate therefore changes the
                // original set without disturbing the loop.
                synchronized (registry) {
                    for (Object listener : new HashSet<>(registry.listeners)) {
                        ((RestartSnackbarHelper) listener).onStateUpdate(installState);
                    }
                }
                return;
            }
            // Kinds 2 to 5 ignore the intent's contents and act only on the target.
            case 2:
                ((BroadcastHandler) obj).onBroadcast();
                return;
            case 3:
                ((CameraMainActivity) obj).recreate();
                return;
            case 4:
                ((CameraSettingActivity) obj).recreate();
                return;
            case 5: {
                VideoEditActivity videoEditActivity = (VideoEditActivity) obj;
                int surface = VideoEditActivity.ZERO;
                videoEditActivity.syncVolume();
                return;
            }
            case 6:
                // Skips the sticky broadcast delivered at registration, so capabilities are
                // recomputed only on later changes. The recomputation uses the receiver's stored
                // audio attributes and routed device.
                if (!isInitialStickyBroadcast()) {
                    AudioCapabilitiesReceiver capabilitiesReceiver = (AudioCapabilitiesReceiver) obj;
                    capabilitiesReceiver.onCapabilitiesChanged(AudioCapabilities.getCapabilities(context, capabilitiesReceiver.audioAttributes, capabilitiesReceiver.routedDevice));
                }
                return;
            default: {
                // A null intent or a null action does nothing. The hash comparison only narrows
                // the candidates; each branch still checks the exact action with equals, so only
                // SCREEN_OFF or USER_PRESENT release the dialog.
                String action = intent != null ? intent.getAction() : null;
                if (action != null) {
                    int hashCode = action.hashCode();
                    if (hashCode != -2128145023 ? hashCode == 823795052 && action.equals("android.intent.action.USER_PRESENT") : action.equals("android.intent.action.SCREEN_OFF")) {
                        ((CountdownDialog) obj).release();
                    }
                }
                return;
            }
        }
    }
}
