package playback.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the copied Media3 control code's settings list: the controls it belongs to. */
public class SettingsItemHolder extends RecyclerView.ViewHolder {
    public PlayerControlView playerControlView;

    public SettingsItemHolder(View itemView, PlayerControlView playerControlView) {
        super(itemView);
        this.playerControlView = playerControlView;
    }

    /** The row's position in the list, or -1 while it is not bound. */
    public int getItemPosition() {
        return getBindingAdapterPosition();
    }
}
