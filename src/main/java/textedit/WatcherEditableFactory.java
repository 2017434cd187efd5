package textedit;

import android.text.Editable;

/**
 * The Editable factory shared by all emoji edit texts; instance is made once under lock.
 * watcherClass is the platform's DynamicLayout$ChangeWatcher class when it could be loaded.
 */
public final class WatcherEditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile WatcherEditableFactory instance;
    public static Class watcherClass;
}
