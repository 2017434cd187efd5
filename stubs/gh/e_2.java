// Stand-in for Firebase Remote Config: a config container, the fetched or activated values.
package gh;

public final class e_2 {
}
