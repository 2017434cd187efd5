// Stand-in for Firebase common: the version extractor of a library version component. X picks
// what it reads from the app's context (7 target SDK, 8 minimum SDK, 9 device form factor, any
// other the installer package).
package w3;

public final class u_2 {
    public final int X;

    public u_2(int X) {
        this.X = X;
    }
}
