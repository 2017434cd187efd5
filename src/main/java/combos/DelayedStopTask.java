package combos;

/**
 * A stop that runs after a delay.
 */
public interface DelayedStopTask extends Runnable {
}
