/*
 * StatusEvent that passes code and message to its superclass and also holds a status value and a
 * timestamp in final fields.
 */
package unnamed;

public final class TimedStatusEvent extends StatusEvent {

    public final int status;
    public final long timestamp;

    public TimedStatusEvent(int code, String message, int status, long timestamp) {
        super(code, message);
        this.status = status;
        this.timestamp = timestamp;
    }

}
