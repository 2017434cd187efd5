/*
 * Builds a space-separated list of name/version entries. The constructor formats a fixed set once,
 * and describe appends the entries found at call time in the HashSet held by a TypedHolder,
 * reading that set under its own lock.
 */
package app.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionInfo {
    public final String versionString;
    public final TypedHolder versionsHolder;

    public LibraryVersionInfo(Set<LibraryVersion> set, TypedHolder typedHolder) {
        this.versionString = formatVersions(set);
        this.versionsHolder = typedHolder;
    }

    /**
     * Joins entries as name/version, separated by single spaces, with no trailing space: {a/1,
     * b/2} gives "a/1 b/2" in the set's iteration order, and an empty set gives an empty string.
     */
    public static String formatVersions(Set<LibraryVersion> set) {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) it.next();
            stringBuilder.append(libraryVersion.libraryName);
            stringBuilder.append('/');
            stringBuilder.append(libraryVersion.version);
            if (it.hasNext()) {
                stringBuilder.append(' ');
            }
        }
        return stringBuilder.toString();
    }

    public final String describe() {
        TypedHolder typedHolder = this.versionsHolder;
        boolean isEmpty;
        Set registered;
        synchronized ((HashSet) typedHolder.value) {
            registered = Collections.unmodifiableSet((HashSet) typedHolder.value);
        }
        isEmpty = registered.isEmpty();
        String base = this.versionString;
        // With nothing registered, the fixed string is returned alone, so no trailing space is
        // added.
        if (isEmpty) {
            return base;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(base);
        stringBuilder.append(' ');
        Set registeredAgain;
        synchronized ((HashSet) typedHolder.value) {
            registeredAgain = Collections.unmodifiableSet((HashSet) typedHolder.value);
        }
        stringBuilder.append(formatVersions(registeredAgain));
        return stringBuilder.toString();
    }
}
