package handlers;

/**
 * Hooks the in-app update manager (AdManager) to the screen that shows its prompts: kind 23 is the
 * main camera screen, which RestartSnackbarHelper asks to show the "restart to update" snackbar.
 */
public final class UpdateCallback {
    public final Object target;
    public final int kind;

    public UpdateCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
