package slots;

/** A place a SlotProvider hands out by index. */
public interface Slot {
}
