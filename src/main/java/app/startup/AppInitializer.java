/*
 * Runs startup initializers named in a metadata Bundle, building each one's dependencies first and
 * caching every result per class. getInstance lazily creates one shared instance. discover
 * collects the matching Initializer classes from the bundle and then calls initialize on each,
 * passing one shared in-progress set. initialize holds LOCK for the whole recursive build, so
 * initializers run one at a time, and a class already in the in-progress set is reported as a
 * cycle.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import androidx.startup.Initializer;

import util.TextUtil;

public final class AppInitializer {

    /**
     * Guards both the creation of sInstance and every initialize call; Java monitors are
     * reentrant, so the recursive dependency calls can take it again.
     */
    public static final Object LOCK = new Object();
    public static volatile AppInitializer sInstance;
    public final HashSet mDiscovered;
    public final Context mContext;
    /**
     * Maps each initializer class to what its create returned; a class is added only after create
     * succeeds, and later requests return the stored object.
     */
    public final HashMap mInitialized;

    public AppInitializer(Context context) {
        this.mInitialized = new HashMap<>();
        this.mDiscovered = new HashSet<>();
        this.mContext = context.getApplicationContext();
    }

    /**
     * Double-checked locking on the volatile field: only the first caller's context is used, and
     * contexts passed later are ignored.
     */
    public static AppInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    public final void discover(Bundle bundle) {
        String key = mContext.getString(StartupConfig.androidx_startup);
        if (bundle != null) {
            try {
                HashSet<Class> seen = new HashSet<>();
                for (String mKey : bundle.keySet()) {
                    String order = bundle.getString(mKey, null);
                    // Only entries whose string value equals the resolved resource string are
                    // taken; other keys, and entries naming classes that do not implement
                    // Initializer, are skipped without error.
                    if (key.equals(order)) {
                        Class<?> clazz = Class.forName(mKey);
                        Class<Initializer> supertype = Initializer.class;
                        if (supertype.isAssignableFrom(clazz)) {
                            mDiscovered.add(clazz);
                        }
                    }
                }
                for (Class component : (HashSet<Class>) mDiscovered) {
                    initialize(component, seen);
                }
            } catch (ClassNotFoundException cause) {
                throw new StartupException(cause);
            }
        }
    }

    public final Object initialize(Class component, HashSet initializing) {
        synchronized (LOCK) {
        HashMap<Class<?>, Object> map = mInitialized;
        boolean traceEnabled = androidx.tracing.Trace.isEnabled();
        try {
            if (traceEnabled) {
                String section = TextUtil.toTraceSection(component.getSimpleName());
                Trace.beginSection(section);
            }
            // Example: A depends on B and B depends on A. initialize(A) adds A and recurses into
            // B, which recurses into A; A is still in the set, so this throws, and each enclosing
            // catch wraps the error in StartupException.
            if (initializing.contains(component)) {
                throw new IllegalStateException("Cannot initialize " + component.getName() + ". Cycle detected.");
            }
            Object res;
            if (!map.containsKey(component)) {
                initializing.add(component);
                try {
                    Initializer injected = (Initializer) component.getDeclaredConstructor().newInstance();
                    List<Class> deps = injected.dependencies();
                    if (!deps.isEmpty()) {
                        for (Class dependency : deps) {
                            if (!map.containsKey(dependency)) {
                                initialize(dependency, initializing);
                            }
                        }
                    }
                    res = injected.create(mContext);
                    initializing.remove(component);
                    map.put(component, res);
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            } else {
                res = map.get(component);
            }
            return res;
        } finally {
            Trace.endSection();
        }
        }
    }
}
