package x3;

/**
 * An error the library hands to a task so that it is thrown on the thread that runs the task.
 */
public final class m_2 extends RuntimeException {
}
