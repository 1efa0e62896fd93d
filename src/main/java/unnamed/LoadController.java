package unnamed;

/**
 * Lets a running load be cancelled and its cancelled state be queried.
 */
public interface LoadController {
    void cancel();

    boolean isCancelled();

    public interface LoadControllerCallback {
        void onDataReady(gr3 sourceKey, Object data, wy0<?> fetcher, hz0 dataSource, gr3 attemptedKey);

        void onLoadFailed(gr3 attemptedKey, Exception e, wy0<?> fetcher, hz0 dataSource);

        void onRequestReset();
    }
}
