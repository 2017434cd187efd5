/*
 * Lists every entry of AppConstants.LANGUAGES as a selectable card showing its English name and
 * its name in its own language. A single selectedIndex decides which card shows the checked icon
 * and the selected background; -1 means nothing is selected. In that unselected state the English
 * card gets a pointing hand and a bounce animation, unless the activity was opened with the
 * isFromSettings extra. Row clicks go to AudioCommandClickListener along with the row index.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.AudioCommandClickListener;
import app.ui2.AppConstants;
import app.ui2.LanguageModel;

import app.webkit.compat.CallbackAdapter;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ItemLanguageOptionBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraLanguageActivity;

import java.util.Locale;
import java.util.Objects;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public final CameraLanguageActivity activity;
    public final CallbackAdapter listener;
    /**
     * Index into LANGUAGES of the chosen language, or -1 when nothing is chosen. It is public and
     * mutable, so rows must be rebound after it changes for the checks to redraw.
     */
    public int selectedIndex;

    public LanguageAdapter(CameraLanguageActivity cameraLanguageActivity, int selectedIndex, CallbackAdapter callbackAdapter) {
        this.activity = cameraLanguageActivity;
        this.selectedIndex = selectedIndex;
        this.listener = callbackAdapter;
    }

    @Override
    public final int getItemCount() {
        return AppConstants.LANGUAGES.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        LanguageViewHolder viewHolder = (LanguageViewHolder) holder;

        View itemView = viewHolder.itemView;
        LanguageModel[] arr = AppConstants.LANGUAGES;
        LanguageModel model = arr[i];
        ItemLanguageOptionBinding bind = viewHolder.binding;
        bind.languageTextViewEnglish.setText(model.languageName);
        TextView languageTextView = bind.languageTextView;
        String strCode = model.localName;
        // The code serves as both the language and the display locale, which gives the native
        // name: for example, code fr yields français rather than French.
        languageTextView.setText(new Locale(strCode).getDisplayLanguage(new Locale(strCode)));
        // Point at English on first launch when nothing is selected yet
        if (arr[i].localName.equals("en") && this.selectedIndex == -1 && !this.activity.getIntent().getBooleanExtra("isFromSettings", false)) {
            View lavHandFinger = bind.lavHandFinger;
            lavHandFinger.setVisibility(0);
            bind.mCard.startAnimation(AnimationUtils.loadAnimation(itemView.getContext(), R.anim.little_bounce));
        } else {
            // A recycled row may still show the hand and bounce from an earlier English bind, so
            // the hand is set GONE and the animation is cleared here.
            View hand = bind.lavHandFinger;
            hand.setVisibility(8);
            bind.mCard.clearAnimation();
        }
        // For example, with selectedIndex 2 only row 2 gets the selected check and background, and
        // every other row is reset to the unselected pair.
        if (this.selectedIndex == i) {
            bind.imgCheck.setImageResource(R.drawable.ic_selectcapture);
            bind.mCard.setBackgroundResource(R.drawable.bg_select);
        } else {
            bind.imgCheck.setImageResource(R.drawable.ic_unselect_capture);
            bind.mCard.setBackgroundResource(R.drawable.bg_unselect);
        }
        itemView.setOnClickListener(new AudioCommandClickListener(i, 5, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        ItemLanguageOptionBinding binding = Objects.requireNonNull(ItemLanguageOptionBinding.inflate(from, viewGroup, false));
        return new LanguageViewHolder(binding);
    }
}
