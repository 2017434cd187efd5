package slots;

/** Hands out the slot for an index. */
public interface SlotProvider {
    Slot getSlot(int index);
}
