/*
 * Holds one load-error event as a Runnable. run() passes the stored load info, media data,
 * exception and cancel flag to the listener's onLoadError. It takes the window index and media
 * period id from the stored dispatcher.
 */
package unnamed;

import java.io.IOException;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.LoadEventInfo;

public final class ErrorDispatchTask implements Runnable {

    public final MediaSourceEventListener owner;
    public final MediaSourceEventListener.EventDispatcher request;
    public final LoadEventInfo eventInfo;
    public final IOException exception;
    public final MediaLoadData response;
    public final boolean wasCanceled;

    /**
     * Parameter order differs from the field order: the dispatcher comes before the listener, and
     * the media data before the exception.
     */
    public ErrorDispatchTask(
            MediaSourceEventListener.EventDispatcher request,
            MediaSourceEventListener owner,
            LoadEventInfo eventInfo,
            MediaLoadData response,
            IOException exception,
            boolean wasCanceled) {
        this.request = request;
        this.owner = owner;
        this.eventInfo = eventInfo;
        this.response = response;
        this.exception = exception;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public void run() {
        owner.onLoadError(request.windowIndex, request.mediaPeriodId, eventInfo, response, exception, wasCanceled);
    }
}
