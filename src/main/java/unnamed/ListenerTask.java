/*
 * Wraps the task stored as a map entry's key so it can be handed to something that runs a
 * Runnable.
 */
package unnamed;

import java.util.Map;

public final class ListenerTask implements Runnable {
    public final Map.Entry entry;

    public final TaskCallback callback;

    public ListenerTask(Map.Entry entry, TaskCallback callback) {
        this.entry = entry;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // A key that is not a Task2 throws ClassCastException here.
        Task2 task = (Task2) this.entry.getKey();
        task.execute();
    }

}
