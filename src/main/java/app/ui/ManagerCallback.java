package app.ui;

/** How the snackbar queue tells a snackbar to appear and to go away (with the dismiss event). */
public interface ManagerCallback {
    void show();

    void dismiss(int event);
}
