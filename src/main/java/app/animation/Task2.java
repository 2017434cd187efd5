/*
 * Declares a single action that takes no arguments and returns nothing.
 */
package app.animation;

public interface Task2 {
    void run();
}
