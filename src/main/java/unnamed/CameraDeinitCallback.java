/*
 * Callback whose b stores the given completer into repository.e while holding repository.a's
 * monitor, then returns a fixed label string.
 */
package unnamed;

public final class CameraDeinitCallback implements r00.c {
    public final p40 repository;

    public CameraDeinitCallback(p40 cameraRepository) {
        this.repository = cameraRepository;
    }

    @Override
    public final Object b(r00.a completer) {
        p40 repository = this.repository;
        synchronized (repository.a) {
            repository.e = completer;
        }
        return "CameraRepository-deinit";
    }
}
