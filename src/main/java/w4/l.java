package w4;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

/**
 * A video track as the track selector sees it: the track trackIndex of group (renderer group
 * groupIndex), the selection parameters, its format support, the group's adaptive support, and
 * whether it fits within the viewport's pixel cap.
 */
public final class l {
    public final int groupIndex;
    public final TrackGroup group;
    public final int trackIndex;
    public final Format format;
    public final DefaultTrackSelector.Parameters parameters;
    public final int formatSupport;
    public final int adaptiveSupport;
    public final boolean withinMaxPixels;

    public l(int groupIndex, TrackGroup group, int trackIndex, DefaultTrackSelector.Parameters parameters, int formatSupport, int adaptiveSupport, boolean withinMaxPixels) {
        this.groupIndex = groupIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.format = group.getFormat(trackIndex);
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.adaptiveSupport = adaptiveSupport;
        this.withinMaxPixels = withinMaxPixels;
    }
}
