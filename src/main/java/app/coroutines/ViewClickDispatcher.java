/*
 * A single click listener shared by many unrelated views, where mode picks the action and target
 * holds the object that action works on. Each case casts target to the type it needs, so the mode
 * and the target given to the constructor must match. The actions include closing the reminder
 * form, forwarding to callbacks and text-field helpers, resetting media-player track choices and
 * settings entries, going back, dismissing a dialog, opening this app's system settings page and
 * starting a permission animation.
 */
package app.coroutines;

import app.activity.BaseActivity;

import ad.LoadingStateHandler;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.R;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.activity.OverlayTransparentActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentReminderBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.AfterCallFeatureActivity;

import com.google.android.material.button.MaterialButtonGroup;
import com.google.android.material.button.MaterialButtonGroupClicks;

import kotlin.jvm.functions.Function0;

import playback.ui.OverflowMenuController;
import playback.ui.PlayerControlHolder;
import playback.ui.PlayerControlView;
import playback.ui.SettingsAdapter;
import playback.ui.SettingsItemHolder;
import playback.ui.TrackSelectionHolder;

// mode selects how the click is handled and what the target is
public final class ViewClickDispatcher implements View.OnClickListener {

    public final int mode;
    public final Object target;

    /**
     * Only the binding is kept as target; the fragment argument is not stored. Mode 0 takes the
     * reminder screen from the form back to the list.
     */
    public ViewClickDispatcher(ReminderFragment fragment, FragmentReminderBinding binding) {
        this.mode = 0;
        this.target = binding;
    }

    /**
     * If target does not match the type its mode casts to, a ClassCastException is thrown on the
     * first click, not here.
     */
    public ViewClickDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View v) {

        switch (mode) {

            case 0: {
                FragmentReminderBinding binding = (FragmentReminderBinding) target;
                // Hides the keyboard, then shows the list and FAB area (0, VISIBLE) and hides the
                // form (8, GONE), which reverses what opening the form did.
                Object systemService = v.getContext().getSystemService("input_method");
                InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                View clListAndFabLayout = binding.clListAndFabLayout;
                clListAndFabLayout.setVisibility(0);
                View clSetAndSaveReminderLayout = binding.clSetAndSaveReminderLayout;
                clSetAndSaveReminderLayout.setVisibility(8);
                break;
            }
            case 1: {
                ((LoadingStateHandler) target).fail();
                break;
            }
            case 2: {
                ((Function0) target).invoke();
                break;
            }
            case 3: {
                com.google.android.material.textfield.b_2 delegate = (com.google.android.material.textfield.b_2) target;
                // Acts only when field i holds an EditText. Focus moves to it only if the clicked
                // view itself has focus, then its text is cleared and q() is called.
                EditText editText = delegate.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (v.hasFocus()) {
                        delegate.i.requestFocus();
                    }
                    if (text != null) {
                        text.clear();
                    }
                    delegate.q();
                }
                break;
            }
            case 4: {
                ((com.google.android.material.textfield.d_2) target).u();
                break;
            }
            case 5: {
                com.google.android.material.textfield.k_2 delegate = (com.google.android.material.textfield.k_2) target;
                TextView textView = delegate.f;
                if (textView != null) {
                    // The selection end is read before the transformation changes and set again
                    // afterwards, so the cursor keeps its place; -1 means there is no selection
                    // and it is not set again.
                    int selection = delegate.f.getSelectionEnd();
                    TextView textView2 = delegate.f;
                    // Text masked by PasswordTransformationMethod is unmasked by setting null, and
                    // any other text is masked, so each click flips it.
                    boolean isPassword = textView2 != null && textView2.getTransformationMethod() instanceof PasswordTransformationMethod;
                    TextView textView3 = delegate.f;
                    if (isPassword) {
                        textView3.setTransformationMethod(null);
                    } else {
                        textView3.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selection >= 0) {
                        delegate.f.setSelection(selection);
                    }
                    delegate.q();
                }
                break;
            }
            case 6: {
                PlayerControlView.b((PlayerControlView) target, v);
                break;
            }
            case 7: {
                PlayerControlView playerControlView = ((PlayerControlHolder) target).playerControlView;
                // Acts only when a player is attached and reports command 29 as available;
                // otherwise the click does nothing.
                if (playerControlView.player != null && ((ExoPlayer) playerControlView.player).isCommandAvailable(29)) {
                    TrackSelectionParameters trackSelectionParameters = ((ExoPlayer) playerControlView.player).getTrackSelectionParameters();
                    ExoPlayer exoPlayer = playerControlView.player;
                    TrackSelectionParameters.Builder builder = trackSelectionParameters.buildUpon();
                    // Removes every override for track type 1 and enables that type again, then
                    // writes the rebuilt parameters back to the player.
                    builder.clearOverridesOfType(1);
                    builder.setTrackTypeDisabled(1, false);
                    TrackSelectionParameters parameters = builder.build();
                    ((ExoPlayer) exoPlayer).setTrackSelectionParameters(parameters);
                    SettingsAdapter settingsAdapter = playerControlView.settingsAdapter;
                    String autoLabel = playerControlView.getResources().getString(R.string.exo_track_selection_auto);
                    // Settings entry 1 now shows the localized auto label, and then the settings
                    // popup is closed.
                    settingsAdapter.subTexts[1] = autoLabel;
                    playerControlView.settingsWindow.dismiss();
                }
                break;
            }
            case 8: {
                SettingsItemHolder settingsItemHolder = (SettingsItemHolder) target;
                // The holder's item position is passed to onSettingViewClicked, which picks the
                // settings entry.
                settingsItemHolder.playerControlView.onSettingViewClicked(settingsItemHolder.getItemPosition());
                break;
            }
            case 9: {
                PlayerControlView playerControlView = ((TrackSelectionHolder) target).playerControlView;
                if (playerControlView.player != null && ((ExoPlayer) playerControlView.player).isCommandAvailable(29)) {
                    TrackSelectionParameters trackSelectionParameters = ((ExoPlayer) playerControlView.player).getTrackSelectionParameters();
                    ExoPlayer exoPlayer = playerControlView.player;
                    TrackSelectionParameters.Builder builder = trackSelectionParameters.buildUpon();
                    // Clears the overrides for track type 3 and sets the ignored text-selection
                    // flags to -3, which in two's complement has every bit set except the bit
                    // worth 2.
                    builder.clearOverridesOfType(3);
                    builder.setIgnoredTextSelectionFlags(-3);
                    TrackSelectionParameters parameters = builder.build();
                    ((ExoPlayer) exoPlayer).setTrackSelectionParameters(parameters);
                    playerControlView.settingsWindow.dismiss();
                }
                break;
            }
            case 10: {
                OverflowMenuController overflowMenuController = (OverflowMenuController) target;
                // Hide callbacks are reset on every click. A view id other than the show or hide
                // button starts no animation.
                overflowMenuController.resetHideCallbacks();
                if (v.getId() == R.id.exo_overflow_show) {
                    overflowMenuController.overflowShowAnimator.start();
                } else if (v.getId() == R.id.exo_overflow_hide) {
                    overflowMenuController.overflowHideAnimator.start();
                }
                break;
            }
            case 11: {
                // Target must be an AfterCallFeatureActivity, and the click is handled as a back
                // press through its dispatcher.
                BaseActivity activity = (AfterCallFeatureActivity) target;
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 12: {
                AlertDialog newSetting = (AlertDialog) target;
                newSetting.dismiss();
                break;
            }

            case 13: {
                BaseActivity activity = (BaseActivity) target;
                Bundle bundle = new Bundle();
                // The same key is sent both as a direct extra and inside the bundle under the
                // show-fragment-args key.
                bundle.putString(":settings:fragment_args_key", "permission_settings");

                // A package: URI with this app's package name makes the system open this app's own
                // details page.
                Uri uri = Uri.fromParts("package", activity.getPackageName(), (String) null);
                Intent settingsIntent = (new Intent("android.settings.APPLICATION_DETAILS_SETTINGS"))
                        .setData(uri)
                        .putExtra(":settings:fragment_args_key", "permission_settings")
                        .putExtra(":settings:show_fragment_args", bundle);

                // The result returns to the activity under its permissionRequestCode.
                activity.startActivityForResult(settingsIntent, activity.permissionRequestCode);
                break;
            }
            case 14: {
                MaterialButtonGroupClicks.c((MaterialButtonGroup) target, v);
                break;
            }
            default: {
                // Every mode not listed above ends up here, so target must be an
                // OverlayTransparentActivity. startPermissionAnimation is called only while
                // slideAnimation has not started, so later clicks do nothing.
                OverlayTransparentActivity activity = (OverlayTransparentActivity) target;
                Animation animation = activity.slideAnimation;
                if (!animation.hasStarted()) {
                    activity.startPermissionAnimation();
                }
                break;
            }
        }
    }
}
