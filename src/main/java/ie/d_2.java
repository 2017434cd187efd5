package ie;

/**
 * An instance a provider gives.
 */
public class d_2 {
}
