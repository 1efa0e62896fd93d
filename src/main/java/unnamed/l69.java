/*
 * Abstract base storing one int fixed at construction, with four abstract methods left to
 * subclasses. The static method e wraps a RemoteException as a Status with code 19 and the message
 * "SimpleName: localized message".
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class l69 {
    public final int a;

    public l69(int i) {
        this.a = i;
    }

    public static Status e(RemoteException remoteException) {
        StringBuilder sb = new StringBuilder();
        sb.append(remoteException.getClass().getSimpleName());
        sb.append(": ");
        sb.append(remoteException.getLocalizedMessage());
        return new Status(19, sb.toString());
    }

    public abstract void c(l49 client) throws DeadObjectException;

    public abstract void b(Exception exc);

    public abstract void a(Status status);

    public abstract void d(t39 notifier, boolean z);
}
