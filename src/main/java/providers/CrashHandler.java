package providers;

/**
 * Told when a provider is available.
 */
public interface CrashHandler {
    void subscribe(Provider provider);
}
