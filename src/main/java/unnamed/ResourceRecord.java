/*
 * Immutable holder that ties an ApiTask to an int index and a ResultCallback.
 */
package unnamed;

public final class ResourceRecord {
    public final ApiTask apiTask;
    public final int index;
    public final ResultCallback callback;

    public ResourceRecord(ApiTask apiTask, int i, ResultCallback resultCallback) {
        this.apiTask = apiTask;
        this.index = i;
        this.callback = resultCallback;
    }
}
