package descriptors;

/**
 * Descriptor of a generated serializable class: its serial name, the names of its elements and
 * the descriptor of each element.
 */
public final class GeneratedDescriptor {
    public final String name;
    public final String[] names;
    public final GeneratedDescriptor[] elements;

    public GeneratedDescriptor(String name, String[] names, GeneratedDescriptor[] elements) {
        this.name = name;
        this.names = names;
        this.elements = elements;
    }

    public String getName() {
        return this.name;
    }

    /** The descriptor of the element at index. */
    public GeneratedDescriptor getElement(int index) {
        return this.elements[index];
    }
}
