package androidx.fragment.app;

/**
 * Reaches FragmentManager's package-private back handling (run pending transactions, then pop the
 * back stack or pass the press on) for the app's copy of the manager's back callback
 * (BackPressCallback mode 14).
 */
public final class FragmentManagerAccess {
    private FragmentManagerAccess() {
    }

    public static void handleOnBackPressed(FragmentManager fragmentManager) {
        fragmentManager.handleOnBackPressed();
    }
}
