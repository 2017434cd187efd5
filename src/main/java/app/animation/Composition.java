/*
 * Wraps a parsed Lottie composition so the app's animation code can pass it around as one type.
 */
package app.animation;

import com.airbnb.lottie.LottieComposition;

/** A parsed animation. */
public final class Composition {
    public final LottieComposition composition;

    public Composition(LottieComposition composition) {
        this.composition = composition;
    }
}
