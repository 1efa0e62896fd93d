/*
 * Binds a RemoteProxy to the given IBinder with the IObjectWrapper interface descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class ObjectWrapperProxy extends RemoteProxy implements IObjectWrapper {
    public ObjectWrapperProxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
