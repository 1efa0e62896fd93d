/*
 * Marks a closed channel element that holds an optional cause. Both lookups and requests against
 * it always return CLOSED_MARKER, and send and receive failures are reported through the cause.
 */
package unnamed;

public final class ClosedSend<E> extends AbstractSessionHandler implements ValueSink<E> {
    public final Throwable cause;

    @Override
    public final String toString() {
        StringBuilder create = StringBuilderFactory.create("Closed@");
        create.append(MutexFactory.identityHashHex(this));
        create.append('[');
        create.append(this.cause);
        create.append(']');
        return create.toString();
    }

    public final Throwable getReceiveException() {
        Throwable th = this.cause;
        // With no cause, a fresh ChannelClosedException is created on each call; otherwise the
        // stored cause itself is returned. getSendException does the same with
        // ChannelSendException.
        return th == null ? new ChannelClosedException() : th;
    }

    @Override
    public final Object getSession() {
        return this;
    }

    public final Throwable getSendException() {
        Throwable th = this.cause;
        return th == null ? new ChannelSendException() : th;
    }

    public ClosedSend(Throwable th) {
        this.cause = th;
    }

    @Override
    public final void completeResumeReceive(E obj) {
    }

    @Override
    public final Symbol createRequest(ErrorLambdaBase.Callback callback) {
        Symbol symbol = ResultKt.CLOSED_MARKER;
        if (callback != null) {
            // When a callback is given it is released, even though the result is the closed marker
            // either way.
            callback.release();
        }
        return symbol;
    }

    @Override
    public final Symbol lookup(Object obj) {
        return ResultKt.CLOSED_MARKER;
    }

    @Override
    public final Object snapshot() {
        return this;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void setCallback(ClosedSend<?> session) {
    }
}
