package unnamed;

/**
 * Asks for the next page of the e-book shelf (the footer adapter's retry callback), posted to
 * the list when the footer is bound in the "more to load" state.
 */
public final class LoadMoreTrigger implements Runnable {
    public final LoadMoreAdapter3 adapter;

    public LoadMoreTrigger(LoadMoreAdapter3 adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        this.adapter.retryCallback.invoke();
    }
}
