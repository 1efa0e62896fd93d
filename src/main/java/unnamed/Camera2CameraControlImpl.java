/*
 * Holds capture options in a builder and a completer that stands for the pending update, both
 * guarded by lock in getCaptureOptions. getCaptureOptions tags the built options with the current
 * completer's hash code. setCompleter swaps in a new completer, posts the camera's l() to its b
 * executor when active, and then fails the completer it replaced.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class Camera2CameraControlImpl {
    public final q10 camera;
    public final Executor executor;

    public boolean isActive = false;
    public final Object lock = new Object();
    public v20.a optionsBuilder = new v20.a();
    public boolean updatePending = false;
    public r00.a<Void> completer = null;
    public final e10 sessionCallback = new e10(this);

    public Camera2CameraControlImpl(q10 camera2, Executor executor) {
        this.camera = camera2;
        this.executor = executor;
    }

    /**
     * Builds under the lock so the options and the completer tag are read together; with no
     * completer the options are built without the v20.x entry.
     */
    public final v20 getCaptureOptions() {
        synchronized (this.lock) {
            r00.a<Void> completer = this.completer;
            if (completer != null) {
                this.optionsBuilder.a.B(v20.x, completer.hashCode());
            }
            return this.optionsBuilder.a();
        }
    }

    public final void setCompleter(r00.a<Void> taskCallback) {
        this.updatePending = true;
        r00.a<Void> taskCallback2 = this.completer;
        if (taskCallback2 == null) {
            taskCallback2 = null;
        }
        this.completer = taskCallback;
        // When inactive, updatePending stays true so the change remains marked as pending; when
        // active the l() call is posted and the flag is cleared.
        if (this.isActive) {
            q10 control = this.camera;
            control.b.execute(() -> control.l());
            this.updatePending = false;
        }
        // The replaced completer, if any, is failed with an exception instead of being left
        // unresolved.
        if (taskCallback2 != null) {
            taskCallback2.d(new n30.a("Camera2CameraControl was updated with new options."));
        }
    }
}
