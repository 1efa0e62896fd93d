/*
 * When run, detaches the adapter's result observer from its LiveData. Wrapping the call in a
 * Runnable lets a caller run it on the main thread that removeObserver requires.
 */
package unnamed;

public final class RemoveObserverTask implements Runnable {
    public final LiveDataCallAdapter owner;
    public final LiveDataCallAdapter.ResultObserver observer;

    public RemoveObserverTask(LiveDataCallAdapter owner, LiveDataCallAdapter.ResultObserver observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void run() {
        this.owner.liveData.removeObserver(this.observer);
    }
}
