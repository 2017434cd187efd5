package app.ui;

/** Told when a snackbar has appeared and when it has gone, with the dismiss event. */
public abstract class AdState {
    public void onShown(Object snackbar) {
    }

    public void onDismissed(Object snackbar, int event) {
    }
}
