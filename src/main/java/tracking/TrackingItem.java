package tracking;

/** One item the copied tracking code reports; here only the array type of an empty report is used. */
public class TrackingItem {
}
