/*
 * Runnable that replays one downstream-format-changed event. When run, it passes the dispatcher's
 * windowIndex and mediaPeriodId, read at that moment, together with the stored MediaLoadData to
 * the listener.
 */
package unnamed;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

/**
 * Forwards an event with the dispatcher's index and period to the listener.
 *
 * @see Runnable
 */
public final class ModelRunnable implements Runnable {

	public final MediaSourceEventListener.EventDispatcher target;
	public final MediaSourceEventListener owner;
	public final MediaLoadData callback;

	public ModelRunnable(MediaSourceEventListener.EventDispatcher target, MediaSourceEventListener owner, MediaLoadData callback) {
		this.target = target;
		this.owner = owner;
		this.callback = callback;
	}


	@Override
	public final void run() {
		// Fields are read from the dispatcher at run time, not when this runnable is built.
		owner.onDownstreamFormatChanged(target.windowIndex, target.mediaPeriodId, callback);
	}
}
