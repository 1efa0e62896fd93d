/*
 * Serves two callbacks from one class whose three Object fields are cast differently in each
 * method: a() clears a pending preview state, and attachCompleter starts focus and metering.
 * Constructing it with the types the other method expects makes that method throw
 * ClassCastException.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import android.util.Rational;

import androidx.camera.view.PreviewView;
import androidx.camera.view.PreviewView$a;

import java.util.concurrent.Future;

public final class PreviewFocusHandler implements CallbackToFutureAdapter.Resolver, androidx.camera.view.c.a {
    public final Object owner;
    public final Object pendingCamera;
    public final Object rational;

    public final void a() {
        PreviewView$a previewView$a = (PreviewView$a) this.owner;
        androidx.camera.view.a pendingCamera = (androidx.camera.view.a) this.pendingCamera;
        CameraHandle camera = (CameraHandle) this.rational;
        // The pending object is cleared and passed PreviewView.e.IDLE through a only if the outer
        // view's e_3 still holds it, so one that was already replaced is not reset.
        if (previewView$a.this$0.e_3.compareAndSet(pendingCamera, null)) {
            pendingCamera.a(PreviewView.e.IDLE);
        }
        Future future = pendingCamera.e;
        if (future != null) {
            // Cancels without interrupting a running task, then drops the reference.
            future.cancel(false);
            pendingCamera.e = null;
        }
        LiveDataCallAdapter adapter = (LiveDataCallAdapter) camera.getStateAdapter();
        // The observer is removed and marked not pending under the observers lock, and its
        // RemoveObserverTask is posted to the main thread executor.
        synchronized (adapter.observers) {
            LiveDataCallAdapter.ResultObserver remove = (LiveDataCallAdapter.ResultObserver) adapter.observers.remove(pendingCamera);
            if (remove != null) {
                remove.pending.set(false);
                ((HandlerScheduledExecutor) CameraExecutors.mainThreadExecutor()).execute(new RemoveObserverTask(adapter, remove));
            }
        }
    }

    public PreviewFocusHandler(Object obj, Object obj2, Object obj3) {
        this.owner = obj;
        this.pendingCamera = obj2;
        this.rational = obj3;
    }

    @Override
    public final Object attachCompleter(final CallbackToFutureAdapter.Completer callback) {
        final FocusMeteringController owner = (FocusMeteringController) this.owner;
        ClientConfig clientConfig = (ClientConfig) this.pendingCamera;
        final Rational rational = (Rational) this.rational;
        owner.executor.execute(new StartFocusAndMeteringTask(owner, callback, clientConfig, rational));
        // The task runs on the controller's executor; the returned string is
        // CallbackToFutureAdapter's debug tag for the future.
        return "startFocusAndMetering";
    }
}
