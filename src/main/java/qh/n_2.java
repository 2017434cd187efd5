package qh;

/**
 * Base of message builders: Y is the message being built. After build() the next change works on
 * a fresh copy, so a built message never changes.
 */
public abstract class n_2 {
    public p_2 Y;
    public boolean built;

    public n_2(p_2 defaultInstance) {
        this.Y = defaultInstance.newMutableCopy();
    }

    /** Copy on write: called before every change. */
    public final void i() {
        if (this.built) {
            this.Y = this.Y.newMutableCopy();
            this.built = false;
        }
    }

    public final p_2 build() {
        this.built = true;
        return this.Y;
    }
}
