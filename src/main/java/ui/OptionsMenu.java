package ui;

/**
 * A menu whose callback hears about its changes.
 */
public class OptionsMenu {
    public MenuCallback callback;
}
