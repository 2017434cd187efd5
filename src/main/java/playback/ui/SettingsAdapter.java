package playback.ui;

/**
 * The settings list of the copied Media3 player controls: the main texts of its rows and the
 * texts shown under them (row 1 is the audio track, showing the chosen track or "Auto").
 */
public class SettingsAdapter {
    public final String[] mainTexts;
    public final String[] subTexts;

    public SettingsAdapter(String[] mainTexts) {
        this.mainTexts = mainTexts;
        this.subTexts = new String[mainTexts.length];
    }
}
