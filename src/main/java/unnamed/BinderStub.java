/*
 * Base Binder that checks each incoming transaction and then routes it to handleTransaction, which
 * subclasses supply.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    public boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        throw null;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above 0xFFFFFF (16777215) lie outside the user call range, so the framework's own
        // handling gets the first try. Only codes it leaves unhandled reach handleTransaction.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            // User-range calls must carry this binder's descriptor, otherwise enforceInterface
            // throws before any dispatch.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(i, parcel, parcel2);
    }

    public BinderStub(String str) {
        attachInterface(this, str);
    }
}
