/*
 * Binds to a power service and lets callers apply for resource use on behalf of a package,
 * blocking until the service connects. init starts the bind with a callback that sets connected
 * and signals connectedCondition under lock. report waits on that condition for up to 20 seconds
 * and then calls applyForResourceUse. One instance is shared through SingletonHolder. init must
 * run before report; otherwise report waits out the timeout and returns false.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import com.hihonor.servicecore.utils.LogUtils;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class PowerResourceManager implements TrackingReporter {

    /**
     * This is true between onServiceConnected and onServiceDisconnected, and report reads it under
     * the lock both before and after waiting.
     */
    public boolean connected;
    public final Condition connectedCondition;
    public final ReentrantLock lock = new ReentrantLock();
    public PowerService powerService;
    public static final SingletonHolder holder = new SingletonHolder();

    /**
     * Volatile so the unlocked first read in SingletonHolder sees a fully constructed instance.
     */
    volatile public static TrackingReporter instance = null;

    /** Set by the Application at start: its context, the lazy-open and recall switches, the shared Retrofit. */
    public static Context context;
    public static boolean openLazy;
    public static boolean needRecallBtp;
    public static retrofit2.Retrofit retrofit;

    public static TrackingReporter getInstance() {
        return holder.getInstance();
    }

    public static final class SingletonHolder {
        public final TrackingReporter getInstance() {
            TrackingReporter manager = instance;
            // This is double-checked locking. The outer check skips the lock once an instance
            // exists, and the inner check stops two threads from both creating one.
            if (manager == null) {
                synchronized (this) {
                    manager = instance;
                    if (manager == null) {
                        manager = new PowerResourceManager();
                        instance = manager;
                    }
                }
            }
            return manager;
        }
    }

    public PowerResourceManager() {
        Condition newCondition = this.lock.newCondition();
        this.connectedCondition = newCondition;
    }

    @Override
    public final void init(Context context) {
        ServiceConnectionCallback connectionCallback = new ServiceConnectionCallback() {
            @Override
            public final void onServiceConnected() {
                LogUtils.Companion.i("powerKitConnection onServiceConnected");
                // The flag is set before signalling, so a report call woken by signalAll sees
                // connected as true. signalAll wakes every waiting caller, not just one.
                PowerResourceManager.this.connected = true;
                PowerResourceManager.this.lock.lock();
                try {
                    PowerResourceManager.this.connectedCondition.signalAll();
                } finally {
                    PowerResourceManager.this.lock.unlock();
                }
            }

            @Override
            public final void onServiceDisconnected() {
                LogUtils.Companion.i("powerKitConnection onServiceDisconnected");
                // Disconnect only clears the flag and signals no one. Later report calls therefore
                // wait up to the timeout for a reconnect.
                PowerResourceManager.this.connected = false;
            }
        };

        try {
            LogUtils.Companion.i("bindPowerService");
            // If binding throws, the error is only logged and no connection callback arrives, so
            // report later times out and returns false.
            powerService = PowerService.bind(context, connectionCallback);
        } catch (SecurityException error) {
            LogUtils.Companion.e(error);
        } catch (Exception error) {
            LogUtils.Companion.d("ServiceCenter " + error);
        }
    }

    @Override
    public final boolean report(String pkg, long interval, String reason) {
        // A null or empty pkg or reason is rejected before the lock is taken, so such a call never
        // waits.
        if (TextUtils.isEmpty(pkg) || TextUtils.isEmpty(reason)) {
            LogUtils.Companion.w("applyPowerRes pkg or reason is null");
            return false;
        }

        boolean result = false;
        this.lock.lock();
        try {
            if (!this.connected) {
                // await can return on a signal, on timeout or spuriously, so connected is checked
                // again rather than trusting await's return value.
                this.connectedCondition.await(20000, TimeUnit.MILLISECONDS);
            }
            if (!this.connected) {
                LogUtils.Companion.w("can't connect power service");
                return false;
            }

            // If the service is connected but powerService is null, result stays false and is
            // still logged.
            if (this.powerService != null) {
                if (this.powerService.applyForResourceUse(pkg, interval, reason)) {
                    result = true;
                } else {
                    result = false;
                }
            }
            LogUtils.Companion.i("%s applyForResourceUse result: %s", pkg, result);
        } catch (RemoteException ex) {
            LogUtils.Companion.e("getPowerResource exception " + ex.getMessage());
            return result;
        } catch (InterruptedException ex) {
            LogUtils.Companion.e("getPowerResource exception " + ex.getMessage());
            return result;
        } finally {
            // The lock is released on every path, including the early returns inside try.
            this.lock.unlock();
        }
        return result;
    }
}
