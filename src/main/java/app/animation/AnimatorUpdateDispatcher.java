/*
 * Routes each frame of a ValueAnimator to one of several target kinds, picked by the integer given
 * at construction. Each case casts the stored target to the type it expects and pushes the
 * animated value, its fraction or a redraw request into it. One listener class thus serves many
 * unrelated animations. No state is shared between cases.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.widget.ImageButton;

import androidx.camera.view.ScreenFlashView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.media3.ui.DefaultTimeBar;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

import callback.Callback;
import colors.Colors;
import drawable.ProgressDrawable;
import effects.AlphaSetter;
import kotlin.jvm.functions.Function1;
import graphics.ColorMath;
import holder.ViewHolder;
import indicator.IndicatorDrawable;
import math.Interpolation;
import progress.ProgressState;

/**
 * Shared update listener; {@code kind} selects how the animated value is applied to {@code target}.
 */
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Fixed per instance; if target is not of the type this value's case casts to, each update
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public AnimatorUpdateDispatcher(final Object target, final int kind) {
        this.kind = kind;

        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator it) {
        // Copied into locals once so the switch and casts read a stable pair.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                PhotoFragment photoFragment = (PhotoFragment) target;
                Mode mode = photoFragment.mode;
                // A null mode is treated as AUTOMATIC, so only an explicit ENABLED takes the
                // redraw path.
                if (mode == null) {
                    mode = Mode.AUTOMATIC;
                }

                if (mode == Mode.ENABLED) {
                    photoFragment.invalidateSelf();
                } else {
                    Callback callback = photoFragment.callback;
                    if (callback != null) {
                        // Any mode other than ENABLED reports the current value instead of
                        // redrawing, and nothing happens when no callback is set.
                        callback.onChanged(photoFragment.valueSource.getValue());
                    }
                }

                break;
            case 1:
                Function1 function1 = (Function1) target;
                // getClass() is called only to throw NullPointerException early if the animator or
                // its value is null.
                it.getClass();
                Object animatedValue = it.getAnimatedValue();
                animatedValue.getClass();
                function1.invoke((Float) animatedValue);
                break;
            case 2:
                com.google.android.material.textfield.j_2 delegate = (com.google.android.material.textfield.d_2) target;
                float iconAlpha = ((Float) it.getAnimatedValue()).floatValue();
                delegate.d.setAlpha(iconAlpha);
                break;
            // The time bar keeps its scrubber scale to itself (media3 sets it from its own
            // scrubber animator); each frame only asks it to redraw.
            case 3:
                ((DefaultTimeBar) target).invalidate();
                break;
            case 4:
                ((ClippableRoundedCornerLayout) target).updateCornerRadii((float[]) it.getAnimatedValue());
                break;
            case 5:
                DrawerLayout drawerLayout = (DrawerLayout) target;
                int start = Colors.start;
                // The scrim colour blends a fixed colour with a value interpolated from
                // Colors.start toward 0 as the animated fraction goes from 0 to 1.
                drawerLayout.setScrimColor(ColorMath.blend(-1728053248, Interpolation.interpolate(it.getAnimatedFraction(), start, 0)));
                break;
            case 6:
                ((ScreenFlashView) target).setAlpha((Float) it.getAnimatedValue());
                break;
            case 7:
                ProgressState progressState = (ProgressState) target;
                // The passed animator is not used; the fraction comes from the state's own
                // animator, reshaped by its interpolator.
                progressState.fractionHolder.fraction = progressState.interpolator.getInterpolation(progressState.fractionAnimator.getAnimatedFraction());
                break;
            case 8:
                IndicatorDrawable drawable = (IndicatorDrawable) target;
                float drawableAlpha = ((Float) it.getAnimatedValue()).floatValue();
                // Maps the 0..1 float to an 0..255 int alpha, truncating: 0.5 becomes 127, not
                // 128. The float is also stored unscaled.
                drawable.drawable.setAlpha((int) (255.0F * drawableAlpha));
                drawable.progressAlpha = drawableAlpha;
                break;
            case 9:
                ProgressDrawable drawable2 = (ProgressDrawable) target;
                float progress = ((Float) it.getAnimatedValue()).floatValue();
                // Skips invalidation when the value is unchanged, so repeated frames at the same
                // progress cost no redraw.
                if (drawable2.progress != progress) {
                    drawable2.progress = progress;
                    drawable2.invalidateSelf();
                }
                break;
            case 10:
                ((AlphaSetter) target).apply((Float) it.getAnimatedValue());
                break;
            case 11:
                ((ImageButton) target).setAlpha((Float) it.getAnimatedValue());
                break;
            default:
                // Reached by every kind outside 0 to 11.
                com.google.android.material.search.c_2 searchHelper = (com.google.android.material.search.c_2) ((ViewHolder) target).owner;
                searchHelper.k.setAlpha((Float) it.getAnimatedValue());
                // Complementary alpha crossfades two views: a value of 0.25 gives 0.25 here and
                // 0.75 on the text.
                searchHelper.s.getTextView().setAlpha(1.0F - (Float) it.getAnimatedValue());
                break;
        }
    }
}
