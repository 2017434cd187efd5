package provider;

/** The configuration handed to the copied tracking code's item supplier; it carries no values. */
public class ConfigHolder {
}
