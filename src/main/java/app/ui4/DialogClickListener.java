/*
 * Both branches look up the helper's cameraDNDDialog, and if it is null they throw Kotlin's
 * UninitializedPropertyAccessException instead of skipping. Only the settings branch clears the
 * PresetLists flags and starts the settings screen from the helper's activity. The mode 0 branch
 * leaves those flags unchanged and hands control to an AnimationCallback built from the same
 * helper.
 */
package app.ui4;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;

import app.session.AnimationCallback;

import app.util.PresetLists;

import app.view.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import audio.AudioControlHelper;

/**
 * Handles the buttons of holder.cameraDNDDialog. Mode 0 closes it and schedules a delayed callback.
 * Other modes open notification policy access settings.
 */
public final class DialogClickListener implements View.OnClickListener {

    public final int mode;
    public final AudioControlHelper holder;

    public DialogClickListener(AudioControlHelper holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                AudioControlHelper holder = this.holder;
                // The field is cast to Dialog, so it must hold one or a ClassCastException is
                // thrown before the null check.
                Dialog dialog = (Dialog) holder.cameraDNDDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cameraDNDDialog");
                    throw null;
                }

                dialog.dismiss();

                // The callback runs through ViewUtils 500 ms after dismiss, not inside this click
                // handler.
                long delay = 500L;
                AnimationCallback callback = new AnimationCallback(holder, 9);
                ViewUtils.postDelayed(delay, callback);
                break;
            }
            default: {
                AudioControlHelper holder = this.holder;
                Dialog dialog2 = (Dialog) holder.cameraDNDDialog;
                if (dialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cameraDNDDialog");
                    throw null;
                }

                dialog2.dismiss();
                PresetLists.flagThree = false;
                PresetLists.flagFour = false;
                // Same settings action as AudioControlClickListener, opened after the flags are
                // cleared.
                Intent intent = new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS");
                CameraMainActivity activity = (CameraMainActivity) holder.activity;
                activity.startActivity(intent);
                break;
            }
        }
    }
}
