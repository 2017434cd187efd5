package app.listener;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;

import app.adapter.CameraMenuAdapter;
import app.adapter.FeedbackAdapter;
import app.adapter.LanguageAdapter;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraSettingActivity;


/**
 * A click listener for list rows and dialog buttons; mode picks the body, position is the row (or
 * value) it was made for and owner what it works on.
 * Mode 1: cancel of the audio-command dialog (owner CameraSettingActivity). A tap on a command
 * already stored it, so position, the command in force when the dialog opened, stays as it is
 * and the dialog closes.
 * Mode 2: picks the photo quality at position in the camera menu list (owner CameraMenuAdapter);
 * its listener gets the position.
 * Mode 3: picks the collage layout at position (owner CameraMenuAdapter); its listener gets the
 * layout.
 * Mode 4: removes the picked image at position from the feedback image list (owner FeedbackAdapter).
 * Mode 5: picks the language at position on the language screen (owner LanguageAdapter).
 */
public final class AudioCommandClickListener implements View.OnClickListener {
    public final int position;
    public final int mode;
    public final Object owner;

    public AudioCommandClickListener(int position, int mode, Object owner) {
        this.position = position;
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 1: {
                Dialog dialog = ((CameraSettingActivity) owner).dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 2:
            case 3: {
                CameraMenuAdapter adapter = (CameraMenuAdapter) owner;
                adapter.selectedPosition = position;
                adapter.notifyDataSetChanged();
                ((Function1) adapter.listener).invoke(mode == 2 ? (Object) position : adapter.items.get(position));
                return;
            }
            case 4: {
                FeedbackAdapter adapter = (FeedbackAdapter) owner;
                if (position < 0 || position >= adapter.items.size()) {
                    return;
                }
                adapter.items.remove(position);
                adapter.notifyItemRemoved(position);
                // The rows after the removed one move up; they are bound again so their listeners
                // hold their new positions.
                adapter.notifyItemRangeChanged(position, adapter.items.size() - position);
                return;
            }
            case 5: {
                LanguageAdapter adapter = (LanguageAdapter) owner;
                adapter.selectedIndex = position;
                adapter.notifyDataSetChanged();
                adapter.listener.invoke(position);
                return;
            }
            default:
                throw new IllegalStateException("AudioCommandClickListener mode " + mode);
        }
    }
}
