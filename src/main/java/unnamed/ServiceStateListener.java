/*
 * Listener contract that extends LifecycleListener, with a nested callback that receives a boolean
 * active state when it changes.
 */
package unnamed;

public interface ServiceStateListener extends LifecycleListener {
    
    interface Callback2 {
        
        void onStateChanged(boolean active);
    }
}
