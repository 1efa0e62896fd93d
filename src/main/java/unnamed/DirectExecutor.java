/*
 * Executor that runs each command at once, on the thread that calls execute.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {

  public static volatile DirectExecutor instance;

  @Override
  public final void execute(Runnable command) {
    command.run();
  }
}
