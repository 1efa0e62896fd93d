/*
 * A CancellationException with a message that also keeps the Job2 passed in by its creator.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    public final Job2 parentJob;

    public JobCancellationException(String message, Job2 parentJob) {
        super(message);
        this.parentJob = parentJob;
    }
}
