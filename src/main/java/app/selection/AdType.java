package app.selection;

import androidx.media3.common.TrackGroup;

import com.google.common.collect.ImmutableList;

/**
 * Makes the candidate tracks of a track group for one renderer, given each track's support.
 */
public interface AdType {
    ImmutableList createSegments(int rendererIndex, TrackGroup group, int[] formatSupport);
}
