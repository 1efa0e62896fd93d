/*
 * DownloadListener passed by the card client's download; its constructor takes the request start
 * time, and onDownloadResult reads the completion time.
 */
package unnamed;

import org.brivirel.card.api.DownloadListener;

public final class DownloadResultListener implements DownloadListener {

    public DownloadResultListener(long startTime) {}

    @Override
    public final void onDownloadResult(String packageName, int errorCode, int patchSrc) {
        long endTimeStamp = System.currentTimeMillis();
    }
}
