package playback.ui;

import android.view.View;
import android.widget.PopupWindow;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * The state of the player controls that the copied Media3 control code works on: the player they
 * drive, the settings list and the popup window it is shown in. onSettingViewClicked hands a
 * click on a settings row to the listener that opens that row's choices.
 */
public class PlayerControlView {
    public ExoPlayer player;
    public SettingsAdapter settingsAdapter;
    public PopupWindow settingsWindow;
    public View view;
    public SettingRowListener settingRowListener;

    /** Told which settings row was clicked (0 playback speed, 1 audio track). */
    public interface SettingRowListener {
        void onSettingRowClicked(int position);
    }

    public android.content.res.Resources getResources() {
        return view.getResources();
    }

    public void onSettingViewClicked(int position) {
        if (settingRowListener != null) {
            settingRowListener.onSettingRowClicked(position);
        }
    }

    /** The settings button's click: shows the settings window below the clicked view. */
    public static void b(PlayerControlView controls, View clicked) {
        if (controls.settingsWindow != null && !controls.settingsWindow.isShowing()) {
            controls.settingsWindow.showAsDropDown(clicked);
        }
    }
}
