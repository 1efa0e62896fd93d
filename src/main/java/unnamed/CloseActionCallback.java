/*
 * Callback2 whose invoke casts its argument to Releasable and calls release on it; an argument of
 * any other type throws ClassCastException.
 */
package unnamed;

public final class CloseActionCallback implements ObservableHost.Callback2 {
	public final Releasable.Action action;
	public final int actionType;
	public CloseActionCallback(Releasable.Action action, int i) {
		this.action = action;
		this.actionType = i;
	}
	@Override
	public final void invoke(Object releasable) {
		((Releasable) releasable).release();
	}
}
