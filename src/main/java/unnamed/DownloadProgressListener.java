/*
 * Progress callback for downloads; the completion hook defaults to doing nothing.
 */
package unnamed;

public interface DownloadProgressListener<P, S, R, U> {
    default void onComplete() {
    }

    void onProgress(P pkg, S status, R progress);
}
