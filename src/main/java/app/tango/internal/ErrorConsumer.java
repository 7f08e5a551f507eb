/*
 * Receiver that forwards each accepted value, cast to internalFailureToken, to
 * FailureDispatcher.dispatch along with the FailureOwner given at construction.
 */
package app.tango.internal;

final class ErrorConsumer implements com.welrorel.protection.functional.Receiver
{
    private final FailureOwner owner;
    
    public ErrorConsumer(final FailureOwner owner) {
        this.owner = owner;
    }
    
    @Override
    public final void accept(final Object internalFailureToken) {
        FailureDispatcher.dispatch(this.owner, (com.welrorel.protection.model.internalFailureToken) internalFailureToken);
    }
}
