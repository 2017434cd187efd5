// Stand-in for Firebase data transport: SynchronizationGuard's critical section, the work run while
// the event store is held.
package sb;

public interface b_2 {
    Object a();
}
