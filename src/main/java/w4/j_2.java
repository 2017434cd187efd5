package w4;

import androidx.media3.common.TrackGroup;

import com.google.common.collect.ImmutableList;

/**
 * Makes the track infos the track selector compares for one track group: one per track, given
 * each track's format support.
 */
public interface j_2 {
    ImmutableList c(int groupIndex, TrackGroup group, int[] support);
}
