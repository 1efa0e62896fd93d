/*
 * Runnable that carries two untyped operands and performs one of three tasks chosen by kind. Kind
 * 0 prunes a storage directory down to the current version, and kind 1 runs a Callable and reports
 * its result or failure to a completion. Any other kind calls g on second with first.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.Callable;

public final class TaskRunner implements Runnable {

    public final int kind;

    public final Object first;

    public final Object second;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                lm8 owner = (lm8) this.first;
                im8 request = (im8) this.second;
                ne8 storage = owner.a;
                String name = (String) request.b;
                int version = request.c;
                long id = request.d;
                File directory = storage.a(name);
                if (directory.exists()) {
                    // Drop every entry except the current version folder and the stale marker;
                    // inside the current version folder keep only the entry matching the id.
                    for (File file : directory.listFiles()) {
                        // Names are compared as decimal text, e.g. version 3 and id 42 keep only
                        // 3/42 and stale.tmp.
                        if (!file.getName().equals(String.valueOf(version)) && !file.getName().equals("stale.tmp")) {
                            ne8.h(file);
                        } else if (file.getName().equals(String.valueOf(version))) {
                            for (File child : file.listFiles()) {
                                if (!child.getName().equals(String.valueOf(id))) {
                                    ne8.h(child);
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                Callable callable = (Callable) this.first;
                fh7 completion = (fh7) this.second;
                Object result;
                // A ve4 from the callable is passed on as is, and any other Exception is wrapped
                // in a new ve4. Errors are not caught and escape run.
                try {
                    result = callable.call();
                } catch (ve4 e) {
                    completion.a(e);
                    return;
                } catch (Exception e) {
                    completion.a(new ve4("Internal error has occurred when executing ML Kit tasks", e));
                    return;
                }
                // Called outside the try, so an exception from b is not reported as a task
                // failure.
                completion.b(result);
                return;
            }
            default:
                ((u50) this.second).g((jr0) this.first);
                return;
        }
    }

    /**
     * Note the argument order: kind comes last, after the two operands.
     */
    public TaskRunner(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
