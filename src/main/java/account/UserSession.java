package account;

/**
 * The session of a signed-in user, the result a task chain passes on.
 */
public interface UserSession {
}
