package unnamed;

public final class TimedValueEntry extends TimedValueBase {
    /**
     * Starts at 0 until a caller assigns it.
     */
    public long timestamp;

    public TimedValueEntry() {
        super(1);
    }
}
