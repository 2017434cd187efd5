// Stand-in for Firebase data transport: SQLiteEventStore's function, work done with the store's
// database.
package rb;

public interface e_2 {
    Object apply_2(Object obj);
}
