/*
 * Task that re-enqueues a fetch request on its downloader's fetcher with the retry count raised by
 * one; execute always returns null.
 */
package unnamed;

public final class RetryTask implements ArrayFieldAccessor {
    public final Downloader owner;
    public final FetchRequest request;
    public final int retryCount;

    public RetryTask(Downloader owner, FetchRequest request, int retryCount) {
        this.owner = owner;
        this.request = request;
        this.retryCount = retryCount;
    }

    @Override
    public final Object execute() {
        this.owner.fetcher.enqueue(this.request, this.retryCount + 1);
        return null;
    }
}
