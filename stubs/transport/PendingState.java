// Stand-in for the Firebase data transport runtime (TransportRuntime and its transport factory),
// as the copied billing logger calls it. Nothing is sent: a transport encodes each event with its
// transformer and reports it scheduled.
package transport;

import android.content.Context;

import app.transport.PrefsHolder;
import app.transport.TransportEvent;
import b4.ViewModelLazy;
import destinations.Encodings;
import encoding.EncodingSpec;
import functions.SwitchFunction;

public final class PendingState {
    private static volatile PendingState instance;

    private final Context context;
    private final Encodings destination;

    private PendingState(Context context, Encodings destination) {
        this.context = context;
        this.destination = destination;
    }

    /** Keeps the application context; later calls change nothing. */
    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (PendingState.class) {
                if (instance == null) {
                    instance = new PendingState(context.getApplicationContext(), null);
                }
            }
        }
    }

    /** Fails with IllegalStateException before initialize. */
    public static PendingState getInstance() {
        PendingState runtime = instance;
        if (runtime == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return runtime;
    }

    /** A factory of transports to destination. */
    public PendingState newFactory(Encodings destination) {
        return new PendingState(context, destination);
    }

    /**
     * A transport named name whose events are encoded by transformer. A failing encoding is
     * reported to the callback; otherwise the callback hears success (null).
     */
    public ViewModelLazy getTransport(String name, EncodingSpec encoding, SwitchFunction transformer) {
        return (TransportEvent event, PrefsHolder callback) -> {
            Exception failure = null;
            try {
                transformer.apply(event.payload);
            } catch (RuntimeException e) {
                failure = e;
            }
            callback.onComplete(failure);
        };
    }
}
