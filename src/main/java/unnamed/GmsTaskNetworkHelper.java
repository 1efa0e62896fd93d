/*
 * Holds three separate helpers: a Firebase component factory that builds a
 * MultiFlavorDetectorCreator from the container's set of Registration entries, a blocking wait on
 * an ew8 task, and a connectivity check. awaitTask reads the task's completion flag under the
 * task's lock field a. If the flag is set, the result is read at once. Otherwise awaitTask
 * attaches a vw8 listener through c and b, blocks on its latch, and then reads the outcome through
 * getTaskResult.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.vision.common.internal.MultiFlavorDetectorCreator;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;

public final class GmsTaskNetworkHelper implements ComponentFactory {
    public static final GmsTaskNetworkHelper instance = new GmsTaskNetworkHelper();

    @Override
    public Object create(ComponentContainer container) {
        Set registrations = container.setOf(MultiFlavorDetectorCreator.Registration.class);
        return new MultiFlavorDetectorCreator(registrations);
    }

    public static Object awaitTask(ew8 task) throws ExecutionException, InterruptedException {
        Objects.requireNonNull(task, "Task must not be null");
        boolean complete;
        synchronized (task.a) {
            complete = task.c;
        }
        if (complete) {
            return getTaskResult(task);
        }
        vw8 latchedResult = new vw8();
        yu8 executor = ih7.a;
        task.c(executor, latchedResult);
        task.b(executor, latchedResult);
        // Blocks the calling thread on the latch held by vw8, with no timeout.
        latchedResult.a.await();
        return getTaskResult(task);
    }

    public static Object getTaskResult(ew8 task) throws ExecutionException {
        // When f() reports true the value from e() is returned; otherwise the exception field,
        // read under the same lock, is wrapped in an ExecutionException.
        if (task.f()) {
            return task.e();
        }
        Exception exc;
        synchronized (task.a) {
            exc = task.e;
        }
        throw new ExecutionException(exc);
    }

    @SuppressLint({"MissingPermission"})
    public static final boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager;
        NetworkInfo activeNetworkInfo;
        Object systemService = context.getSystemService("connectivity");
        if (systemService instanceof ConnectivityManager) {
            connectivityManager = (ConnectivityManager) systemService;
        } else {
            connectivityManager = null;
        }
        // A missing ConnectivityManager and a missing active network both count as no network.
        if (connectivityManager == null || (activeNetworkInfo = connectivityManager.getActiveNetworkInfo()) == null) {
            return false;
        }
        return activeNetworkInfo.isAvailable();
    }
}
