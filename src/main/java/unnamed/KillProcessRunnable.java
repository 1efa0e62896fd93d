package unnamed;

import android.os.Process;

/**
 * Posted by ActivityStack.exitApp once every activity is finished: ends this app's process.
 */
public final class KillProcessRunnable implements Runnable {
    public static final KillProcessRunnable INSTANCE = new KillProcessRunnable();

    @Override
    public void run() {
        Process.killProcess(Process.myPid());
    }
}
