/*
 * Gives typed access to the views of the item_language_option layout. The inflate overloads build
 * the layout and hand its root to bind. bind looks up five child views by ID in a fixed order,
 * stops at the first one missing, logs that ID and returns null. The sixth field, mRlMain, is not
 * looked up: bind sets it to the root itself, so mRlMain and getRoot return the same object.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;

import com.airbnb.lottie.LottieAnimationView;

import binding.RootProvider;

import app.update.AppUpdateUtils;

import logging.ErrorLogger;

public final class ItemLanguageOptionBinding implements RootProvider {
    /**
     * Exposed through getRoot and also stored a second time in mRlMain by bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgCheck;

    @NonNull
    public final TextView languageTextView;

    @NonNull
    public final TextView languageTextViewEnglish;

    /**
     * A Lottie animation view; the cast in bind requires the layout to declare lavHandFinger with
     * this type.
     */
    @NonNull
    public final LottieAnimationView lavHandFinger;

    @NonNull
    public final ConstraintLayout mCard;

    /**
     * Holds the root itself, not a separate child, so changes made through this field affect the
     * whole item.
     */
    @NonNull
    public final ConstraintLayout mRlMain;

    private ItemLanguageOptionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgCheck,
            @NonNull TextView languageTextView, @NonNull TextView languageTextViewEnglish,
            @NonNull LottieAnimationView lavHandFinger, @NonNull ConstraintLayout mCard,
            @NonNull ConstraintLayout mRlMain) {
        this.rootView = rootView;
        this.imgCheck = imgCheck;
        this.languageTextView = languageTextView;
        this.languageTextViewEnglish = languageTextViewEnglish;
        this.lavHandFinger = lavHandFinger;
        this.mCard = mCard;
        this.mRlMain = mRlMain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLanguageOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null, so the root is inflated without parent-derived LayoutParams and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLanguageOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the item's root; the inflater would
        // otherwise return the parent.
        View root = inflater.inflate(R.layout.item_language_option, parent, false);
        // Attaching is done manually after inflation; a true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanguageOptionBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break out of the labeled block leaves it holding the
        // failing ID. Example: img_check and languageTextView are found but
        // languageTextViewEnglish is not, so id is R.id.languageTextViewEnglish and lavHandFinger
        // and mCard are skipped.
        missingId: {
            id = R.id.img_check;
            // Each cast assumes the widget type the layout declares for that ID; a different type
            // throws ClassCastException rather than breaking out.
            AppCompatImageView imgCheck = (AppCompatImageView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (imgCheck == null) {
                break missingId;
            }

            id = R.id.languageTextView;
            TextView languageTextView = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (languageTextView == null) {
                break missingId;
            }

            id = R.id.languageTextViewEnglish;
            TextView languageTextViewEnglish = (TextView) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (languageTextViewEnglish == null) {
                break missingId;
            }

            id = R.id.lavHandFinger;
            LottieAnimationView lavHandFinger = (LottieAnimationView) AppUpdateUtils.findViewByIdRecursive(id,
                    rootView);
            if (lavHandFinger == null) {
                break missingId;
            }

            // mCard is the last lookup that can fail; after it, building the holder cannot take
            // the missing-ID path.
            id = R.id.mCard;
            ConstraintLayout mCard = (ConstraintLayout) AppUpdateUtils.findViewByIdRecursive(id, rootView);
            if (mCard == null) {
                break missingId;
            }

            // Taken from the root without a lookup, so it cannot fail here; the root must be a
            // ConstraintLayout or the cast throws.
            ConstraintLayout mRlMain = (ConstraintLayout) rootView;

            return new ItemLanguageOptionBinding((ConstraintLayout) rootView, imgCheck, languageTextView,
                    languageTextViewEnglish, lavHandFinger, mCard, mRlMain);
        }
        // Logs the full resource name of the ID that was not found, then returns null to the
        // caller.
        ErrorLogger.log("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
