// Stand-in for the Firebase data transport's destination constants (the backend events go to), as
// the copied billing logger names them.
package destinations;

public enum Encodings {
    PROTO
}
