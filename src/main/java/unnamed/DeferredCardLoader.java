/*
 * Runs one deferred step for a key. It asks the host to build a task from the flag and key, queues
 * that task with the host's task manager if one was made, and then drops the key from the host's
 * pending keys.
 */
package unnamed;

import java.util.Collections;

public final class DeferredCardLoader implements Runnable {
    public final AnalysisHost host;
    public final boolean flag;
    public final String key;

    public DeferredCardLoader(AnalysisHost analysisHost, boolean flag, String key) {
        this.host = analysisHost;
        this.flag = flag;
        this.key = key;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AnalysisHost analysisHost = this.host;
        boolean flag = this.flag;
        String key = this.key;
        DnsRecord task = analysisHost.createTask(flag, key);
        if (task != null) {
            analysisHost.taskManager.addTasks(Collections.singletonList(task));
        }
        // The key leaves pendingKeys whether or not a task was created.
        analysisHost.pendingKeys.remove(key);
    }
}
