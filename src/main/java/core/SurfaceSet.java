package core;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import recorder.SurfaceEntry;

/** The surfaces to update: sinks.list in order, and those still pending. */
public abstract class SurfaceSet {
    public final Sinks sinks = new Sinks();
    public final Set<SurfaceEntry> pending = new LinkedHashSet<>();

    public static final class Sinks {
        public final ArrayList<SurfaceEntry> list = new ArrayList<>();
    }
}
