package je;

/**
 * Gives an instance.
 */
public interface c_2<T> {
    T zza();
}
