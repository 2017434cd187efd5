/*
 * RecyclerView holder whose item view is the container that a pager fragment is placed into;
 * DEFAULT_TYPE names view type 0.
 */
package app.camera.pager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FragmentViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 0;

    public FragmentViewHolder(View container) {
        super(container);
    }
}
