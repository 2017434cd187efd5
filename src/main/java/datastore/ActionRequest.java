package datastore;

/** The request part of an event-log message (see EventMessage). */
public final class ActionRequest {
}
