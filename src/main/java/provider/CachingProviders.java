package provider;

/**
 * Wraps a component's provider so that its value is made once, on the first provide, and then
 * returned again; a provider that is already caching is returned as it is.
 */
public final class CachingProviders implements ValueProvider {
    private static final Object UNINITIALIZED = new Object();

    private Object provider;
    private volatile Object instance = UNINITIALIZED;

    private CachingProviders(Object provider) {
        this.provider = provider;
    }

    /** provider must be a ValueProvider when provide is first called. */
    public static ValueProvider of(Object provider) {
        if (provider instanceof CachingProviders) {
            return (CachingProviders) provider;
        }
        return new CachingProviders(provider);
    }

    @Override
    public Object provide() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = ((ValueProvider) this.provider).provide();
                    this.instance = result;
                    // The value is kept; the provider is not needed any more.
                    this.provider = null;
                }
            }
        }
        return result;
    }
}
