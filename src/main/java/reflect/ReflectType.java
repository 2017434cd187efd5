/*
 * Type element with no members of its own beyond ReflectElement.
 */
package reflect;

public interface ReflectType extends ReflectElement {
}
