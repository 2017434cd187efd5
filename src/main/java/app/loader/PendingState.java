package app.loader;

import java.util.HashMap;
import java.util.Map;

/** A configuration under construction: its options by name. */
public final class PendingState implements ConfigState {
    public final Map options = new HashMap();
}
