package imaging;

/** The source a recording takes its frames from. */
public interface ActiveSource {
}
