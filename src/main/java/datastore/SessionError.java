package datastore;

/** The error an event-log message is sent with (see app.dispatch.SessionCallback). */
public final class SessionError {
}
