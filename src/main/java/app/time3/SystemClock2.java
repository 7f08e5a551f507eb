/*
 * Supplies the current wall-clock time in milliseconds since the Unix epoch through one shared
 * Clock instance, created on the first getInstance call and reused after that.
 */
package app.time3;

public class SystemClock2 implements Clock {
    private static SystemClock2 instance = null;

    public static SystemClock2 getInstance() {
        if(instance == null) {
            instance = new SystemClock2();
        }
        return instance;
    }

    private SystemClock2() {}

    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
