package jg;

/**
 * A source that observers register with.
 */
public interface a_2 {
    void h(b_2 observer);
}
