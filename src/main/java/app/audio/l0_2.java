package app.audio;

/**
 * An audio output failed.
 */
public class l0_2 extends Exception {
    public l0_2(String message) {
        super(message);
    }
}
