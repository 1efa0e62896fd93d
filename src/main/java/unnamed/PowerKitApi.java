/*
 * Binder interface with one call, reportEvent. Its client-side Proxy2 marshals the call into
 * transaction code 9 on the remote binder, after writing the interface token first.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PowerKitApi extends IInterface {

    abstract class Stub extends Binder implements PowerKitApi {
        public static final int FLAG_NONE = 0;

        public static final class Proxy2 implements PowerKitApi {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final boolean reportEvent(String str, String str2, long j, String str3) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                boolean z = false;
                try {
                    parcelObtain.writeInterfaceToken("com.hihonor.android.powerkit.adapter.IPowerKitApi");
                    parcelObtain.writeString(str);
                    // Each string is followed by an int 1, and the receiving side must read the
                    // fields in exactly this order: str, 1, str2, 1, j, str3.
                    parcelObtain.writeInt(1);
                    parcelObtain.writeString(str2);
                    parcelObtain.writeInt(1);
                    parcelObtain.writeLong(j);
                    parcelObtain.writeString(str3);
                    // Flags 0 makes the call synchronous. A false return does not change the flow,
                    // and the reply is still read. readException rethrows any exception sent by
                    // the remote side, then a nonzero int means true. Both parcels are recycled in
                    // the finally block even when an exception escapes.
                    if (!this.remote.transact(9, parcelObtain, parcelObtain2, 0)) {
                        int unused = Stub.FLAG_NONE;
                    }
                    parcelObtain2.readException();
                    if (parcelObtain2.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    parcelObtain2.recycle();
                    parcelObtain.recycle();
                }
            }
        }
    }

    boolean reportEvent(String str, String str2, long j, String str3) throws RemoteException;
}
