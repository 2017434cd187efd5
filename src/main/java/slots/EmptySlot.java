package slots;

/** A slot that holds nothing. */
public final class EmptySlot implements Slot {
    public static final EmptySlot INSTANCE = new EmptySlot();

    private EmptySlot() {
    }
}
