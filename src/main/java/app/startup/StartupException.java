/*
 * Unchecked exception that AppInitializer throws to wrap class lookup and initializer failures;
 * its constructors hand message and cause to RuntimeException.
 */
package app.startup;

public class StartupException extends RuntimeException {
    public StartupException(String message) {
        super(message.toString());
    }

    public StartupException() {
        super();
    }

    public StartupException(String message, int index) {
        super(message);
    }

    public StartupException(String message, Throwable cause) {
        super(message, cause);
    }

    public StartupException(Throwable cause) {
        super(cause);
    }
}
