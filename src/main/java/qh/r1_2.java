package qh;

/**
 * The field types map entries use.
 */
public final class r1_2 extends n1_2 {
    public static final r1_2 STRING = new r1_2("STRING");
    public static final r1_2 INT64 = new r1_2("INT64");

    private r1_2(String name) {
        super(name);
    }
}
