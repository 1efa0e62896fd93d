/*
 * Runnable whose type chooses how target is used. With 0, target is a DataListener that gets
 * onStart. With 1, target is a set of camera sessions, and each one is passed to its own
 * callback's onSessionEvent. Any other type treats target as a MyPhoneActivity and shows its
 * bubble pop.
 */
package unnamed;

import com.hihonor.express.presentation.ui.activity.MyPhoneActivity;

import java.util.LinkedHashSet;
import java.util.Set;

public final class DispatchRunnable9 implements Runnable {
    public final int type;
    public final Object target;

    public DispatchRunnable9(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((DataListener) this.target).onStart();
                break;
            case 1:
                // The cast requires target to be a LinkedHashSet, so sessions are visited in
                // insertion order.
                final Set<CameraDeviceSession> closingSessions = (LinkedHashSet) this.target;
                for (CameraDeviceSession cameraDeviceSession : closingSessions) {
                    cameraDeviceSession.getCallback().onSessionEvent(cameraDeviceSession);
                }
                break;
            // Covers every type other than 0 and 1.
            default:
                MyPhoneActivity.showHnBubblePopFromYoYo((MyPhoneActivity) this.target);
                break;
        }
    }
}
