package results;

/** The value a keyed consumer task (TaskRunnable case 5) hands on with its key. */
public final class ConsumerResult {
}
