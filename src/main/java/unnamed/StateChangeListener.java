/*
 * Forwards each available image to its owner's handleImage while holding the owner's lock, which
 * serializes it with other code locking there.
 */
package unnamed;

public final class StateChangeListener implements ImageSource.ImageListener {
    public final ImageSourceOwner owner;
    
    public StateChangeListener(final ImageSourceOwner owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onImageAvailable(final ImageSource imageSource) {
        synchronized (this.owner.lock) {
            this.owner.handleImage(imageSource);
        }
    }
}
