/*
 * Describes a source of video frames that callers can query for count, colour, surface, metadata
 * and readiness, and can read pixels from or release. Implementers override only the operations
 * they support; the rest keep the throwing defaults.
 */
package app.audio;

import android.graphics.Bitmap;
import android.view.Surface;

import androidx.media3.common.ColorInfo;
import metadata.StreamMetadata;
import util.RenderConfig;

/**
 * Every operation is optional; each default throws UnsupportedOperationException.
 */
public interface FrameSource {

	default int getFrameCount(){
		throw new UnsupportedOperationException();
	}

	default ColorInfo getColorInfo(){
		throw new UnsupportedOperationException();
	}

	default Surface getSurface(){
		throw new UnsupportedOperationException();
	}

	default boolean hasFrameAt(long releaseTimeNs){
		throw new UnsupportedOperationException();
	}

	default StreamMetadata getMetadata(){
		throw new UnsupportedOperationException();
	}

	default int readPixels(Bitmap frameBitmap, RenderConfig renderingConfig){
		throw new UnsupportedOperationException();
	}

	default boolean isReady(){
		throw new UnsupportedOperationException();
	}

	/**
	 * A source that does not override release throws here, so callers cannot release an arbitrary
	 * source without knowing what it supports.
	 */
	default void release(){
		throw new UnsupportedOperationException();
	}
}
