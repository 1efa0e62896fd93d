package unnamed;

import android.os.IBinder;

/**
 * Wraps a binder so it can be passed where BinderInterface is expected.
 */
public final class BinderProxy implements BinderInterface {

    public IBinder binder;

    public BinderProxy(IBinder binder){
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
