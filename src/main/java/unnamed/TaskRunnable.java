/*
 * Runnable that picks its action by kind: 0 calls execute on the target task, and any other kind
 * offers the argument to the target ScopedTask's queue.
 */
package unnamed;

public final class TaskRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> ((CameraSessionState.Task) target).execute();
            default -> ((ScopedTask) target).queue.offer((CameraDeviceSession) argument);
        }
    }
}
