/*
 * Single-method callback that signals a state update without passing any state.
 */
package unnamed;

public interface StateCallback<StateT> {
    void onStateUpdate();

}
