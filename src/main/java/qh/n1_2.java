package qh;

/**
 * Wire type of a message field.
 */
public class n1_2 {
    public final String name;

    protected n1_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
