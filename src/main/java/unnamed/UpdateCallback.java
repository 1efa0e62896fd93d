/*
 * A binder interface for an update callback that carries an int code and a message string. Stub is
 * the receiving side: it registers the descriptor and unpacks incoming transactions.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface UpdateCallback extends IInterface {
    void onCallback(int code, String message) throws RemoteException;

    public static abstract class Stub extends Binder implements UpdateCallback {
        @Override // android.os.Binder
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // This code answers a query for the interface descriptor by writing the descriptor
            // into the reply.
            if (code == 1598968902) {
                reply.writeString("com.hihonor.updater.iface.UpdateCallback");
                return true;
            }
            if (code != 1) {
                if (code == 2) {
                    data.enforceInterface("com.hihonor.updater.iface.UpdateCallback");
                    // Arguments are read in the order int then string, and the sending side must
                    // write them in that order.
                    onCallback(data.readInt(), data.readString());
                    // Writing no exception tells the caller the call succeeded.
                    reply.writeNoException();
                    return true;
                }
                // Any other code falls back to the default Binder handling.
                return super.onTransact(code, data, reply, flags);
            }
            // Code 1 expects the descriptor followed by a binder. It replies with success without
            // calling onCallback.
            data.enforceInterface("com.hihonor.updater.iface.UpdateCallback");
            IBinder asBinder = data.readStrongBinder();
            if (asBinder != null) {
                IInterface queryLocalInterface = asBinder.queryLocalInterface("com.hihonor.updater.iface.UpdateCallback");
                if (queryLocalInterface != null && (queryLocalInterface instanceof UpdateCallback)) {
                    UpdateCallback updateCallback = (UpdateCallback) queryLocalInterface;
                }
            }
            reply.writeNoException();
            return true;
        }

        @Override // android.os.IInterface
        public final IBinder asBinder() {
            return this;
        }

        public Stub() {
            // Attaching the interface lets queryLocalInterface in the same process return this
            // object directly.
            attachInterface(this, "com.hihonor.updater.iface.UpdateCallback");
        }
    }
}
