/*
 * Runnable carrying one progress value. When run, it casts the receiver to gr7.a and passes the
 * value to onProgress of the FontResourceLoader.Callback read from it, skipping the call when that
 * callback is null.
 */
package unnamed;

public final class ProgressNotifyRunnable implements Runnable {
    public final ResourcesAccessHelper callback;
    public final int progress;

    public ProgressNotifyRunnable(ResourcesAccessHelper callback, int progress) {
        this.callback = callback;
        this.progress = progress;
    }

    @Override
    public final void run() {
        ResourcesAccessHelper receiver = this.callback;
        int progress = this.progress;
        FontResourceLoader.Callback loaderCallback = ((gr7.a) receiver).h;
        if (loaderCallback != null) {
            loaderCallback.onProgress(progress);
        }
    }
}
