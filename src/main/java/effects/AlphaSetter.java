package effects;

/** Receives an animated alpha value (0 to 1). */
public interface AlphaSetter {
    void apply(Float alpha);
}
