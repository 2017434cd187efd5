/*
 * Plain mutable holder for session flags, state, timeout, count and source.
 */
package app.audio;

import media.MediaState;

public final class SessionConfig {

	public boolean isActive;

	public boolean isLocked;

	public MediaState config;

	public long timeoutNs;

	public int count;

	public ItemSource source;
}
