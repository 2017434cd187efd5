package descriptors;

/**
 * Describes the elements of a serialized class or enum: their count, names and annotations.
 */
public interface TrackingItem {
    ClassKind getKind();

    int count();

    String nameAt(int index);

    Iterable annotationsAt(int index);
}
