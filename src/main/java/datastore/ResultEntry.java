package datastore;

/** The result part of an event-log message (see EventMessage). */
public final class ResultEntry {
}
