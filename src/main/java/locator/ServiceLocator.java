package locator;

/**
 * A type that app.camera.internal.ObjectHolder answers to; nothing calls a member of it, so it
 * declares none.
 */
public interface ServiceLocator {
}
