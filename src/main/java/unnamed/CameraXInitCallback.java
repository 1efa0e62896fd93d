/*
 * Completion handler for an initialization future: on failure it logs the error and passes it to
 * the completer's d, and on success it passes null to the completer's b.
 */
package unnamed;

public final class CameraXInitCallback implements zg2 {
    public final j50 cameraX;
    public final r00.a completer;

    public CameraXInitCallback(r00.a completer, j50 cameraX) {
        this.completer = completer;
        this.cameraX = cameraX;
    }

    @Override
    public final void a(Throwable th) {
        g44.e("CameraX", "CameraX initialize() failed", th);
        // The identity check and the call run under the j50.m lock, so j50.f() is called only
        // while j50.n still refers to this callback's cameraX.
        synchronized (j50.m) {
            if (j50.n == this.cameraX) {
                j50.f();
            }
        }
        this.completer.d(th);
    }

    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        this.completer.b(null);
    }
}
