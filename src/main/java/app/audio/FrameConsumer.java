package app.audio;

import media.TrackFormat;

public interface FrameConsumer {

	/**
	 * Delivers one input buffer with its timestamp and source format.
	 */
	void deliver(InputItem buffer, long timestamp, TrackFormat source, boolean isLast);
}
