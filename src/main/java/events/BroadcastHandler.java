package events;

/**
 * Acts on a broadcast its receiver got.
 */
public interface BroadcastHandler {
    void onBroadcast();
}
