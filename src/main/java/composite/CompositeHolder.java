package composite;

/**
 * A provider of a component made from two other providers (first, second) and the component's
 * module holder (owner); kind picks what it provides.
 */
public final class CompositeHolder {
    public final Object first;
    public final Object second;
    public final Object owner;
    public final int kind;
    public final boolean flag;

    public CompositeHolder(Object first, Object second, Object owner, int kind, boolean flag) {
        this.first = first;
        this.second = second;
        this.owner = owner;
        this.kind = kind;
        this.flag = flag;
    }
}
