package reflect;

/**
 * An element of a program that can be inspected.
 */
public interface ReflectElement {
}
