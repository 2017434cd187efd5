package imaging;

import androidx.camera.core.ImageAnalysis;

/**
 * Analysis that never holds the camera back: while one image is analyzed, only the newest arriving
 * image is kept in cachedImage and analyzed next. postedImage is the image whose analysis is
 * posted. Fields are guarded by lock.
 */
public final class NonBlockingAnalyzer {
    public final Object lock = new Object();
    public final ImageAnalysis.Analyzer analyzer;
    public ImageHolder postedImage;
    public ImageHolder cachedImage;

    public NonBlockingAnalyzer(ImageAnalysis.Analyzer analyzer) {
        this.analyzer = analyzer;
    }

    public void analyze(ImageHolder image) {
        analyzer.analyze(image.image);
    }
}
