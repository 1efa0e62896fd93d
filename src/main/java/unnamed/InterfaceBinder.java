/*
 * A Binder base class that registers itself as the local implementation of the given interface
 * descriptor and passes incoming transactions on to onCustomTransact.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceBinder extends Binder implements IInterface {
    public InterfaceBinder(String interfaceDescriptor) {
        attachInterface(this, interfaceDescriptor);
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    public boolean onCustomTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        throw null;
    }

    @Override // android.os.Binder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 16777215 lie outside the user transaction range and go first to the
        // framework's Binder handling. They reach onCustomTransact only if that handling declines
        // them.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // User-range codes must carry this binder's descriptor token, and enforceInterface
            // throws when they do not.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return onCustomTransact(code, data, reply);
    }
}
