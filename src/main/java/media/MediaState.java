package media;

/**
 * State of media that listeners are told about.
 */
public interface MediaState {
}
