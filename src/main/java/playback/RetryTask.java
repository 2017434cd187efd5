package playback;

/** The focus listener of the copied Media3 audio-focus code: the player it reports to. */
public class RetryTask {
    public PlayerImpl player;
}
