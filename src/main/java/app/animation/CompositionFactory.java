/*
 * Parses Lottie animations from a zip or JSON stream on the calling thread. Each result goes
 * through wrap, which turns Lottie's result into an AudioSwitchListener holding either the
 * composition or the failure.
 */
package app.animation;

import android.content.Context;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.io.InputStream;
import java.util.zip.ZipInputStream;

/** Parses animations on the calling thread; cacheKey null keeps the result out of the cache. */
public final class CompositionFactory {
    private CompositionFactory() {
    }

    public static AudioSwitchListener fromZipStream(Context context, ZipInputStream input, String cacheKey) {
        return wrap(LottieCompositionFactory.fromZipStreamSync(context, input, cacheKey));
    }

    public static AudioSwitchListener fromJsonStream(InputStream input, String cacheKey) {
        return wrap(LottieCompositionFactory.fromJsonInputStreamSync(input, cacheKey));
    }

    /**
     * Checks the value first. A result with a value becomes a success wrapping a Composition. Any
     * other result carries its exception as the failure.
     */
    private static AudioSwitchListener wrap(LottieResult<LottieComposition> result) {
        LottieComposition value = result.getValue();
        return value != null ? new AudioSwitchListener(new Composition(value)) : new AudioSwitchListener(result.getException());
    }
}
