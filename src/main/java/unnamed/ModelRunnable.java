package unnamed;

/**
 * Forwards an event with the dispatcher's index and period to the listener.
 *
 * @see Runnable
 */
public final class ModelRunnable implements Runnable {

	public final MediaEventListener.EventDispatcher target;
	public final MediaEventListener owner;
	public final MediaEventData callback;

	public ModelRunnable(MediaEventListener.EventDispatcher target, MediaEventListener owner, MediaEventData callback) {
		this.target = target;
		this.owner = owner;
		this.callback = callback;
	}


	/**
	 * windowIndex and periodId are read from the dispatcher when run, not when constructed.
	 */
	@Override
	public final void run() {
		owner.onEvent(target.windowIndex, target.periodId, callback);
	}
}
