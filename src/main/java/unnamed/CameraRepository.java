/*
 * Keeps an ordered map from camera id to the entry loaded for it, with one lock guarding it so
 * that adding and reading never interleave.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CameraRepository {
    public final HashSet<String> availableCameraIds = new HashSet<>();
    public final LinkedHashMap<String, ResourceEntry> cameras = new LinkedHashMap<>();
    public ListenableTask<Void> cameraFuture = null;
    public CallbackToFutureAdapter.Completer<Void> completer = null;
    public final Object lock = new Object();

    /**
     * Loads an entry for every key the factory reports; a key seen twice replaces its value but
     * keeps its first position in the map.
     */
    public final void addCameras(CredentialProvider cameraFactory) throws WrappedException {
        synchronized (this.lock) {
            try {
                for (String str : cameraFactory.getKeys()) {
                    Log2.log("CameraRepository", "Added camera: " + str, null);
                    this.cameras.put(str, cameraFactory.loadComponent(str));
                }
            } catch (WrappedException2 e) {
                throw new WrappedException(e);
            }
        }
    }

    public final LinkedHashSet<ResourceEntry> getCameras() {
        LinkedHashSet<ResourceEntry> linkedHashSet;
        synchronized (this.lock) {
            // The copy is made under the lock, so the caller gets a snapshot in insertion order
            // that later adds don't touch.
            linkedHashSet = new LinkedHashSet<>(this.cameras.values());
        }
        return linkedHashSet;
    }
}
