/*
 * Wraps a Runnable as a bh7 scheduled with a time and a gh7 context. run executes the task and
 * then calls p on b_4 even if the task throws. toString shows the task's simple class name and hex
 * address, followed by a_4 and b_4.
 */
package unnamed;

import kotlinx.coroutines.DebugStringsKt;

public final class ScheduledTask extends bh7 {
    public final Runnable task;

    public ScheduledTask(Runnable runnable, long time, gh7 context) {
        super(time, context);
        this.task = runnable;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } finally {
            this.b_4.p();
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Task[");
        builder.append(DebugStringsKt.getClassSimpleName(this.task));
        builder.append('@');
        builder.append(DebugStringsKt.getHexAddress(this.task));
        builder.append(", ");
        builder.append(this.a_4);
        builder.append(", ");
        builder.append(this.b_4);
        builder.append(']');
        return builder.toString();
    }
}
