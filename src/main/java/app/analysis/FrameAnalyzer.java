package app.analysis;

import android.graphics.Bitmap;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import kotlin.jvm.functions.Function1;

/**
 * The photo preview's frame analyzer: hands every analysed frame to onFrame as a Bitmap and then
 * releases the frame, so the next one can arrive.
 */
public final class FrameAnalyzer implements ImageAnalysis.Analyzer {
    public final Function1 onFrame;
    public final int kind;

    public FrameAnalyzer(Function1 onFrame, int kind) {
        this.onFrame = onFrame;
        this.kind = kind;
    }

    @Override
    public final void analyze(ImageProxy image) {
        try {
            Bitmap bitmap = image.toBitmap();
            onFrame.invoke(bitmap);
        } finally {
            image.close();
        }
    }
}
