// Stand-in for Room's RxJava 2 support (androidx.room.EmptyResultSetException, room-rxjava2), which no registry serves.
package androidx.room;

/** Thrown by a query that must return one row and found none. */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
