/*
 * Builds two static lookup tables for in-app update install error codes, one giving each code a
 * readable description and one giving its constant name. The static block fills both once, when
 * the class loads, through add.
 */
package errorcodes;

import java.util.HashMap;

/**
 * The error codes of an in-app update install: a description and the constant name of each.
 */
public final class InstallErrorCodes {
    /**
     * Keys are boxed Integer codes, so a lookup must pass an int or an Integer, not a Long. A code
     * not listed here, such as -1, gets null.
     */
    public static final HashMap messages = new HashMap();
    public static final HashMap names = new HashMap();

    static {
        add(-2, "ERROR_UNKNOWN", "An unknown error occurred.");
        add(-3, "ERROR_API_NOT_AVAILABLE", "The update API is not available on this device.");
        add(-4, "ERROR_INVALID_REQUEST", "The request the app sent is not valid.");
        add(-5, "ERROR_INSTALL_UNAVAILABLE", "The install is not available for this user or device.");
        add(-6, "ERROR_INSTALL_NOT_ALLOWED", "The device state does not allow the download or install now.");
        add(-7, "ERROR_DOWNLOAD_NOT_PRESENT", "The update has not been completely downloaded yet.");
        add(-8, "ERROR_INSTALL_IN_PROGRESS", "An install is already in progress.");
        add(-9, "ERROR_PLAY_STORE_NOT_FOUND", "The store app is missing or not the official version.");
        add(-10, "ERROR_APP_NOT_OWNED", "The app was not acquired from the store by a user of this device.");
        add(-100, "ERROR_INTERNAL_ERROR", "The store had an internal error.");
    }

    /**
     * Writes the same code into both maps, so they always hold the same keys. Adding a code twice
     * replaces both of its entries.
     */
    private static void add(int code, String name, String message) {
        messages.put(code, message);
        names.put(code, name);
    }

    private InstallErrorCodes() {
    }
}
