/*
 * Keeps the inflated language option binding so LanguageAdapter can reach a row's card, texts,
 * check icon and hand animation without view lookups.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ItemLanguageOptionBinding;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final ItemLanguageOptionBinding binding;

    public LanguageViewHolder(ItemLanguageOptionBinding languageOptionBinding) {
        super(languageOptionBinding.getRoot());

        this.binding = languageOptionBinding;
    }
}
