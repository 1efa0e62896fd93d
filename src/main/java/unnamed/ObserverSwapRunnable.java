/*
 * Runnable that moves the owner's LiveData from one observer to another: the old observer is
 * removed before the new one is added with observeForever, so the new one stays registered until
 * it is explicitly removed. LiveData allows both calls only on the main thread.
 */
package unnamed;

public final class ObserverSwapRunnable implements Runnable {
    public final LiveDataCallAdapter owner;
    public final LiveDataCallAdapter.ResultObserver oldObserver;
    public final LiveDataCallAdapter.ResultObserver newObserver;

    public ObserverSwapRunnable(LiveDataCallAdapter owner, LiveDataCallAdapter.ResultObserver oldObserver, LiveDataCallAdapter.ResultObserver newObserver) {
        this.owner = owner;
        this.oldObserver = oldObserver;
        this.newObserver = newObserver;
    }

    @Override
    public final void run() {
        this.owner.liveData.removeObserver(this.oldObserver);
        this.owner.liveData.observeForever(this.newObserver);
    }
}
