/*
 * Defines the single callback a producer uses to hand a buffer downstream.
 */
package app.audio;

import androidx.media3.common.Format;

public interface FrameConsumer {

	void deliver(InputItem buffer, long timestamp, Format source, boolean isLast);
}
