package w4;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

/**
 * A text track as the track selector sees it: the track trackIndex of group (renderer group
 * groupIndex), the selection parameters, its format support and the language of the selected
 * audio track (null when none is selected).
 */
public final class i_2 {
    public final int groupIndex;
    public final TrackGroup group;
    public final int trackIndex;
    public final Format format;
    public final DefaultTrackSelector.Parameters parameters;
    public final int formatSupport;
    public final String selectedAudioLanguage;

    public i_2(int groupIndex, TrackGroup group, int trackIndex, DefaultTrackSelector.Parameters parameters, int formatSupport, String selectedAudioLanguage) {
        this.groupIndex = groupIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.format = group.getFormat(trackIndex);
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.selectedAudioLanguage = selectedAudioLanguage;
    }
}
