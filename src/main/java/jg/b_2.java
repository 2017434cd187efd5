package jg;

/**
 * An observer registered with a source (a_2).
 */
public interface b_2 {
}
