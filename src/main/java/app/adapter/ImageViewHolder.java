/*
 * Holds a single ImageView that is both the row's root view and the view BitmapAdapter binds into.
 */
package app.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    public ImageViewHolder(ImageView imageView) {
        super(imageView);

        this.imageView = imageView;
    }
}
