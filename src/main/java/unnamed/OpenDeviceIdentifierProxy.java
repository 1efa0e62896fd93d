/*
 * Client-side Binder proxy for a remote device identifier service. Each method writes the
 * service's interface token into a fresh request parcel, sends a numbered transaction over the
 * wrapped IBinder and decodes the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class OpenDeviceIdentifierProxy implements IInterface {
    public OpenDeviceIdentifierProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final boolean isTrackingLimited() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            // Transaction code 2 with flags 0 is a synchronous call, and the reply holds an int in
            // which any non-zero value means true.
            this.remote.transact(2, obtain, obtain2, 0);
            // Rethrows any exception the remote side wrote into the reply, before a result is
            // read.
            obtain2.readException();
            return obtain2.readInt() != 0;
        } finally {
            // Both parcels go back to the pool even when the transaction or a read throws.
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final String getOaid() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            // Code 1 selects the identifier query, whose reply carries a string.
            this.remote.transact(1, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readString();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public IBinder remote;
}
