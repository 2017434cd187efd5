// Stand-in for Firebase platform info: a library version (the library's name and its version), as
// the version components of the Firebase registrars make them.
package eh;

public final class a_2 {
    public final String libraryName;
    public final String version;

    public a_2(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.libraryName = libraryName;
        this.version = version;
    }
}
