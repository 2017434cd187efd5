package app.dispatch;

import java.util.ArrayList;
import java.util.List;

import datastore.EventMessage;
import datastore.EventMessageBuilder;
import datastore.SessionError;

/**
 * Where the event-log tasks of TaskRunnable (cases 0 to 2) send their messages: each dispatched
 * message gets its error set and is kept, in the order sent.
 */
public final class SessionCallback {
    public final List<EventMessage> sent = new ArrayList<>();

    public void dispatch(EventMessageBuilder builder, SessionError error) {
        EventMessage message = (EventMessage) builder.instance;
        message.error = error;
        sent.add(message);
    }
}
