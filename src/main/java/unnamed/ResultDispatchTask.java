/*
 * Runnable whose behaviour is chosen by type. Type 0 hands a new ConnectionResult to the target
 * host's connection client. Any other type checks whether the target auto-zoom controller should
 * reset its zoom to 1.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.Future;

public final class ResultDispatchTask implements Runnable {
    public final int type;
    public final Object target;

    @Override
    public void run() {
        switch (this.type) {
            case 0:
                ConnectionClient client = ((ConnectionHost) this.target).connectionClient;
                ConnectionResult result = new ConnectionResult(4, null, null);
                ((o49) client).b(result);
                return;
            default:
                AutoZoomController autoZoomCtrl = (AutoZoomController) this.target;
                synchronized (autoZoomCtrl.lock) {
                    // The reset happens under the lock and only when every condition holds: retry
                    // count 2, not running, a scheduled task present and not cancelled, zoom above
                    // 1, and the auto-reset delay elapsed. Otherwise nothing changes.
                    if (autoZoomCtrl.retryCount != 2) {
                        return;
                    }
                    if (autoZoomCtrl.running.get()) {
                        return;
                    }
                    Future scheduledTask = autoZoomCtrl.scheduledTask;
                    if (scheduledTask == null || scheduledTask.isCancelled() || !(autoZoomCtrl.zoomLevel > 1.0f) || !(autoZoomCtrl.getElapsedTime() >= autoZoomCtrl.camera.getAutoResetDelay())) {
                        return;
                    }
                    AutoZoomController.LOGGER.info("Reset zoom = 1");
                    autoZoomCtrl.applyZoom(1.0f, EventType.SCANNER_AUTO_ZOOM_AUTO_RESET);
                    return;
                }
        }
    }

    public ResultDispatchTask(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
