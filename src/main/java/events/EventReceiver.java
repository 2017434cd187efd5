package events;

import android.os.Bundle;

/** Receives a named event with its parameters. */
public interface EventReceiver {
    void postMessage(Bundle data, String name);
}
