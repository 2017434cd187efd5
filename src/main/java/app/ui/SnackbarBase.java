/*
 * An abstract class that adds no members to AdState.
 */
package app.ui;

public abstract class SnackbarBase extends AdState {
}
