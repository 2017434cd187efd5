package output;

/** Where and how a recording is written. */
public interface OutputConfig {
}
