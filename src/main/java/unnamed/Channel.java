package unnamed;

/** Base channel API interface. */
public interface Channel<I, O, E extends AppException> {
    /** Sends [value] to this channel. */
    void send(I value) throws E;

    /** Returns the next output element. */
    O receive() throws E;

    /** Returns the next input element. */
    I fetch() throws E;

    /**
     * clear all buffer
     */
    void flush();

    /**
     * channel.release() should be called, no longer used.
     */
    void release();
}
