/*
 * Receives Binder transactions under the "com.hihonor.hmf.orb.aidl.IAIDLInvoke" descriptor and
 * hands each decoded DataBuffer request to the subclass. The subclass must also be an
 * AidlInvokeHandler, because onTransact casts itself to that type. Code 2 carries a callback
 * binder for the result, code 1 answers through a DirectCallback and writes a no-exception reply,
 * and other codes fall back to Binder's default handling.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.hihonor.hmf.orb.aidl.communicate.DataBuffer;

public abstract class InvokeStub extends Binder implements IInterface {
    public InvokeStub() {
        // Registering itself as the local interface lets an in-process queryLocalInterface for
        // this descriptor return this object directly.
        this.attachInterface(this, "com.hihonor.hmf.orb.aidl.IAIDLInvoke");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (i) {
            case 2:
                // Request whose result is delivered through the caller's callback binder.
                parcel.enforceInterface("com.hihonor.hmf.orb.aidl.IAIDLInvoke");
                DataBuffer request;
                // The caller writes a presence flag before the parcelable, so the flag is read
                // first; 0 means the request is null.
                if (0 != parcel.readInt()) {
                    request = DataBuffer.CREATOR.createFromParcel(parcel);
                } else {
                    request = null;
                }

                IBinder callbackBinder = parcel.readStrongBinder();
                DataBufferChannel channel;
                // An in-process callback that already is a DataBufferChannel is used directly. A
                // remote one is wrapped in CallbackProxy, and a missing binder gives a null
                // channel inside RemoteCallClient.
                if (callbackBinder != null) {
                    IInterface local = callbackBinder.queryLocalInterface("com.hihonor.hmf.orb.aidl.IAIDLCallback");
                    if (local == null || !(local instanceof DataBufferChannel)) {
                        channel = new CallbackProxy(callbackBinder);
                    } else {
                        channel = (DataBufferChannel) local;
                    }
                } else {
                    channel = null;
                }

                ((AidlInvokeHandler) this).handleRequest(request, new RemoteCallClient(channel));
                return true;
            case 1:
                parcel.enforceInterface("com.hihonor.hmf.orb.aidl.IAIDLInvoke");
                DataBuffer buffer;
                if (0 != parcel.readInt()) {
                    buffer = DataBuffer.CREATOR.createFromParcel(parcel);
                } else {
                    buffer = null;
                }

                ((AidlInvokeHandler) this).handleRequest(buffer, new DirectCallback());
                parcel2.writeNoException();
                return true;
            case INTERFACE_TRANSACTION:
                parcel2.writeString("com.hihonor.hmf.orb.aidl.IAIDLInvoke");
                return true;
        }

        return super.onTransact(i, parcel, parcel2, i2);
    }

}
