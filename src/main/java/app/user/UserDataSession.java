package app.user;

import app.userdata.UserDataStore;

import java.util.concurrent.atomic.AtomicMarkableReference;

/**
 * The user data of one session: where it is stored and the user id set for it (marked once it
 * needs writing).
 */
public final class UserDataSession {
    public final UserDataStore store;
    public final AtomicMarkableReference<String> userIdRef = new AtomicMarkableReference<>(null, false);

    public UserDataSession(UserDataStore store) {
        this.store = store;
    }
}
