package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * An exception carrying a {@link Status} object.
 */
public class StatusException extends Exception {
    /**
     * 用于保存本次异常的状态信息
     */
    @Deprecated
    public final Status status;

    /**
     * Creates a new instance with the given status.
     *
     * @param status The status of the operation.
     */
    public StatusException(Status status) {
        /*对相应字段进行一个格式化处理*/
        super(status.getStatusCode() + ": " + (status.getStatusMessage() == null ? "" : status.getStatusMessage()));
        // The message is "b: c". A null c leaves nothing after ": ", and a null status throws
        // before this assignment.
        this.status = status;
    }
}
