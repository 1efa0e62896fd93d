/*
 * Wraps an IBinder as an IInterface; asBinder returns the wrapped binder, which stays publicly
 * reassignable.
 */
package unnamed;

import android.os.IInterface;
import android.os.IBinder;

public final class BinderProxy implements IInterface {

    public IBinder binder;

    public BinderProxy(IBinder binder){
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
