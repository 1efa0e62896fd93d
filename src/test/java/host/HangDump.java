package host;

import java.util.Map;
import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Surefire listener (pom: {@code listener}): when one test (or what follows its end) has run for four
 * minutes, prints the stacks of the fork's busy threads to stderr, the test's own thread last, so that a
 * test which waits for ever shows in the CI log where it waits. It changes nothing in the run.
 */
public class HangDump extends RunListener {
    private static final long LIMIT_MS = 240_000;
    private volatile long started;
    private volatile String test = "";

    public HangDump() {
        Thread watch = new Thread(this::watch, "hang-dump");
        watch.setDaemon(true);
        watch.start();
    }

    @Override
    public void testStarted(Description description) {
        test = description.getDisplayName();
        started = System.currentTimeMillis();
    }

    @Override
    public void testFinished(Description description) {
        // the class's own tear-down and the fork's exit follow
        test = "after " + description.getDisplayName();
        started = System.currentTimeMillis();
    }

    private static boolean idle(StackTraceElement[] stack) {
        for (int i = 0; i < Math.min(stack.length, 8); i++) {
            String frame = String.valueOf(stack[i]);
            if (frame.contains("getTask") || frame.contains("CoroutineScheduler$Worker.park") || frame.contains("nativePollOnce")
                    || frame.contains("ReferenceQueue.remove") || frame.contains("ReferencePendingList") || frame.contains("getAllStackTraces")
                    || frame.contains("Sandbox.runOnMainThread")) {
                return true;
            }
        }
        return stack.length < 3;
    }

    private void watch() {
        while (true) {
            try {
                Thread.sleep(10_000);
            } catch (InterruptedException e) {
                return;
            }
            long since = started;
            if (since > 0 && System.currentTimeMillis() - since > LIMIT_MS) {
                started = System.currentTimeMillis();
                StringBuilder out = new StringBuilder("=== " + test + " has run for over 4 minutes; busy threads:\n");
                StringBuilder main = new StringBuilder();
                for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
                    StackTraceElement[] stack = entry.getValue();
                    String name = entry.getKey().getName();
                    boolean isMain = name.endsWith("Main Thread");
                    // idle pool workers and JVM threads say nothing about the wait
                    if (!isMain && (idle(stack) || name.startsWith("surefire"))) {
                        continue;
                    }
                    StringBuilder to = isMain ? main : out;
                    to.append('"').append(name).append("\" ").append(entry.getKey().getState()).append('\n');
                    for (int i = 0; i < Math.min(stack.length, isMain ? 40 : 12); i++) {
                        to.append("    at ").append(stack[i]).append('\n');
                    }
                }
                // the test's own thread last, where the log's tail shows it
                out.append(main);
                System.err.print(out);
                System.err.flush();
            }
        }
    }
}
