package app.userdata;

import org.json.JSONObject;

/**
 * The JSON form of the user data of a session.
 */
public final class UserDataJson extends JSONObject {
}
