package player;

/**
 * Something that can be paused and resumed.
 */
public interface PhotoFragment {
    void pause();

    void resume();
}
