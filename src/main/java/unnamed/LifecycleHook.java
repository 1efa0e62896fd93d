/*
 * Paired attach and detach callbacks, each receiving an AttachContext.
 */
package unnamed;

public interface LifecycleHook {
    void onAttach(AttachContext attachContext);

    void onDetach(AttachContext attachContext);
}
