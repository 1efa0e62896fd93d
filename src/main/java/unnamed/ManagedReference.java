/*
 * Tracks a reference registered with a ServiceConnection2, starting in a live state; release
 * clears that state and removes it from the owner's activeReferences.
 */
package unnamed;

public abstract class ManagedReference {
    public boolean cancelled;
    public final ServiceConnection2 owner;
    public Object state;

    public ManagedReference(ServiceConnection2 serviceConnection2) {
        this.owner = serviceConnection2;
        this.state = Boolean.TRUE;
        this.cancelled = false;
    }

    public final void release() {
        synchronized (this) {
            this.state = null;
        }
        // Locks the owner's collection itself, so this removal is serialized with other code that
        // locks it.
        synchronized (this.owner.activeReferences) {
            this.owner.activeReferences.remove(this);
        }
    }

    public abstract void onActivate();

    public abstract void onDeactivate();
}
