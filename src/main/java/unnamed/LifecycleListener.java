/*
 * Callbacks a component implements to receive start, stop and destroy events.
 */
package unnamed;

public interface LifecycleListener {

    public abstract void onDestroy();

    public abstract void onStart();

    public abstract void onStop();

}
