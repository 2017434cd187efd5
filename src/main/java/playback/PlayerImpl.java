package playback;

/**
 * The player side of the copied Media3 audio-focus code: whether playback is wanted, and the
 * focus result it applies (the play-when-ready flag, the reason it changed and the focus state).
 */
public class PlayerImpl {
    public boolean playWhenReady;
    public int playerCommand;
    public int changeReason;

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /**
     * Applies a focus outcome: command 1 plays, 0 waits (transient loss), -1 stops (loss);
     * reason tells why.
     */
    public void applyFocusResult(int playerCommand, int changeReason, boolean playWhenReady) {
        this.playerCommand = playerCommand;
        this.changeReason = changeReason;
        this.playWhenReady = playWhenReady && playerCommand != -1;
    }
}
