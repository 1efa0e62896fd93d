// Holds the CameraX internals that ScanLayoutListener.onGlobalLayout had inlined (CameraControl.startFocusAndMetering with its
// result listener), moved verbatim; ScanLayoutListener now calls the library; stays out of the build.
package unnamed;

final class ScanLayoutListenerUnused {
    void inlined() {
                FocusPoint focusPoint = new FocusPoint(x, y, null);
                FocusAction.Builder builder = new FocusAction.Builder(focusPoint);
                // The focus is cancelled automatically after one second.
                builder.autoCancelDuration = TimeUnit.SECONDS.toMillis(1L);
                FocusAction action = new FocusAction(builder);
                CameraUnit camera = cameraHelper.camera;
                ListenableResult future;
                if (camera != null) {
                    CameraControls control = camera.getControl();
                    if (control != null) {
                        CameraControlsImpl controlImpl = (CameraControlsImpl) control;
                        boolean active;
                        synchronized (controlImpl.lock) {
                            active = controlImpl.activeCount > 0;
                        }
                        // An inactive camera yields an already-failed future, and the listener
                        // still receives that failure.
                        if (!active) {
                            CameraControls.InactiveException exception = new CameraControls.InactiveException("Camera is not active.");
                            future = new ImmediateFuture.Failed<>(exception);
                        } else {
                            FocusControl focusControl = controlImpl.focusControl;
                            Rational aspectRatio = controlImpl.previewAspectRatio;
                            future = FutureUtils.nonCancellable(FutureAdapter.getFuture(new FocusRequest(focusControl, action, aspectRatio)));
                        }
                    } else {
                        future = null;
                    }
                } else {
                    future = null;
                }
                // No camera or no control means no request and no listener.
                if (future != null) {
                    // The result is handled on the activity's main executor.
                    future.addListener(new FocusResultListener(future, centerX, centerY, cameraHelper), ContextExecutors.mainExecutor(activity));
                }
    }
}
