/*
 * Declares an int counter that moves up or down by a delta and can be reset.
 */
package gateway;

public interface CounterGateway {
    int increment(int delta);
    int decrement(int delta);
    void reset();
}
