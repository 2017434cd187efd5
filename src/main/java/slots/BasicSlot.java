package slots;

/** The slot a SlotProvider shares between all indexes that are not left empty. */
public final class BasicSlot implements Slot {
}
