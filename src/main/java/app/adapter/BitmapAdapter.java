/*
 * Shows a list of Bitmaps as fixed-size image tiles. Each row is an ImageView built in code and
 * held by ImageViewHolder, and binding sets the bitmap at that row's position.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class BitmapAdapter extends RecyclerView.Adapter {
    /**
     * Every element must be a Bitmap, because binding casts it.
     */
    public final ArrayList bitmaps;

    public BitmapAdapter(ArrayList arrayList) {
        this.bitmaps = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.bitmaps.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((ImageViewHolder) viewHolder).imageView.setImageBitmap((Bitmap) this.bitmaps.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ImageView imageView = new ImageView(viewGroup.getContext());
        // LayoutParams takes pixels, so each tile is 200 by 200 px at any screen density;
        // CENTER_CROP fills the tile and trims whatever overflows.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(200, 200));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageViewHolder(imageView);
    }
}
