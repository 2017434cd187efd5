package app.audio;

import android.media.MediaCodecInfo;

/**
 * Scores a codec against a requested property; lower results are closer matches.
 */
public interface CodecScorer {
	/**
	 * Both implementations shown here return 0 when the request is met exactly.
	 */
	int codecDistance(MediaCodecInfo info);
}
