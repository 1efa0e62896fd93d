/*
 * Runnable with two jobs picked by type. Type 0 detaches the given use cases from a camera holder
 * and then either closes the camera, when no use case is left active, or reconfigures it. Any
 * other type clears a preview view's pending surface request and cancels its focus callback. The
 * holder's registry, controller, session and state are shared and changed in a fixed order: remove
 * keys, log, drop the preview surface, reset the session, then close or refresh.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;

public final class CameraUseCaseDetachTask implements Runnable {
    public final int type;
    public final Object target;
    public final Object payload;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                {
                    TaskHolder taskHolder = (TaskHolder) this.target;
                    Collection collection = (Collection) this.payload;
                    ArrayList<ClipState> arrayList = new ArrayList<>();
                    for (ClipState clipState : (Collection<ClipState>) collection) {
                        // The registry key is key() followed by hashCode(), so key "k" with hash
                        // 42 gives "k42". Only use cases whose key is registered are removed and
                        // collected; unknown ones are skipped without error.
                        if (taskHolder.registry.contains(clipState.key() + clipState.hashCode())) {
                            UseCaseRegistry useCaseAttachState = taskHolder.registry;
                            String key = clipState.key() + clipState.hashCode();
                            useCaseAttachState.attached.remove(key);
                            arrayList.add(clipState);
                        }
                    }
                    // When none of the given use cases was attached, nothing is logged and the
                    // camera is left alone.
                    if (!arrayList.isEmpty()) {
                        taskHolder.log("Use cases [" + TextUtils.join(", ", arrayList) + "] now DETACHED for camera", null);
                        for (ClipState useCase : arrayList) {
                            // A single preview use case among the detached ones is enough to drop
                            // the controller's surface request, so the loop stops at the first.
                            if (useCase instanceof PreviewUseCase) {
                                taskHolder.controller.surfaceRequest = null;
                                break;
                            }
                        }
                        taskHolder.resetSession();
                        // With no active keys left, the camera is shut down instead of
                        // reconfigured.
                        boolean empty = taskHolder.registry.activeKeys().isEmpty();
                        if (empty) {
                            taskHolder.controller.stop();
                            taskHolder.updateRequests();
                            taskHolder.controller.setEnabled(false);
                            taskHolder.session = new SessionState();
                            taskHolder.log("Closing camera.", null);
                            // The state's ordinal picks the close path: 1 asserts there is no
                            // camera, 2 and 5 share the closeable check, 3 finishes closing at
                            // once, and any other value is only logged.
                            int c2 = AccountTypeCodes.ordinal(taskHolder.state);
                            if (c2 != 1) {
                                if (c2 != 2) {
                                    if (c2 == 3) {
                                        taskHolder.setState(5);
                                        taskHolder.finishClose();
                                        return;
                                    }
                                    if (c2 != 5) {
                                        taskHolder.log("close() ignored due to being in state: " + StateNames.toName(taskHolder.state), null);
                                        return;
                                    }
                                }
                                // Closeability is read before the state becomes 5. closeCamera
                                // runs only if it was closeable, after asserting the holder is
                                // closing.
                                boolean a1 = taskHolder.closer.isCloseable();
                                taskHolder.setState(5);
                                if (a1) {
                                    ServiceCenterUtils.checkStateWithMessage(taskHolder.isClosing(), null);
                                    taskHolder.closeCamera();
                                }
                                return;
                            }
                            // For ordinal 1 the camera must already be null. The state is set to 1
                            // without any close call.
                            ServiceCenterUtils.checkStateWithMessage(taskHolder.camera == null, null);
                            taskHolder.setState(1);
                            return;
                        }
                        // Use cases remain, so a retry is scheduled and requests are refreshed. A
                        // reopen happens only in state 4.
                        taskHolder.scheduleRetry();
                        taskHolder.updateRequests();
                        if (taskHolder.state == 4) {
                            taskHolder.reopen();
                        }
                        return;
                    }
                    return;
                }
            default:
                {
                    // The payload is a surface request. h and g are cleared only when h is that
                    // same instance, so a different, newer request stays in place.
                    androidx.camera.view.e view = (androidx.camera.view.e) this.target;
                    PendingSurfaceRequest surfaceRequest = (PendingSurfaceRequest) this.payload;
                    PendingSurfaceRequest current = view.h;
                    if (current != null && current == surfaceRequest) {
                        view.h = null;
                        view.g = null;
                    }
                    // The focus callback is cancelled and cleared whether or not the request
                    // matched.
                    androidx.camera.view.c.a callback = view.l;
                    if (callback != null) {
                        ((PreviewFocusHandler) callback).cancelFocusAndMetering();
                        view.l = null;
                    }
                    return;
                }
        }
    }

    public CameraUseCaseDetachTask(final Object obj, final Object obj2, final int i) {
        this.type = i;
        this.target = obj;
        this.payload = obj2;
    }
}
