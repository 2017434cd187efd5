package app.windowtoken;

/**
 * A source of window layouts for activities.
 */
public interface Mode {
}
