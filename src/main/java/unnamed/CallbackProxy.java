/*
 * Sends a DataBuffer across a Binder to the remote callback interface and exposes the wrapped
 * binder as its IBinder.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.hihonor.hmf.orb.aidl.communicate.DataBuffer;

public final class CallbackProxy implements DataBufferChannel {
    public IBinder binder;

    public CallbackProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void transfer(DataBuffer dataBuffer) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.hihonor.hmf.orb.aidl.IAIDLCallback");
            // The leading 1 marks a non-null parcelable by the AIDL convention. Transact flag 1 is
            // IBinder.FLAG_ONEWAY, so no reply is awaited and reply stays null. The parcel is
            // recycled even if transact throws.
            parcel.writeInt(1);
            dataBuffer.writeToParcel(parcel, 0);
            this.binder.transact(1, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
