/*
 * Binder interface for sending a DataHolder and a callback to a remote service. The nested Proxy2
 * writes the interface token, a presence flag, the DataHolder and the callback's binder into a
 * parcel. It then makes one transaction and rethrows any exception reported in the reply. Stub
 * supplies only a transaction constant here.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.huawei.appmarket.framework.coreservice.DataHolder;

/**
 * 服务中心向应用商店发送数据。
 */
public interface IAppGalleryTransport extends IInterface {
    /**
     * 服务中心发送数据给应用商店。
     *
     * @param dataHolder ServiceCard Data DataHolder object.
     * @param transportCallback 回调
     * @throws RemoteException This exception to thrown { @link RemoteException}.
     */
    void send(DataHolder dataHolder, TransportCallback transportCallback) throws RemoteException;


    abstract class Stub extends Binder implements IAppGalleryTransport {
        public static final int TRANSACTION_SEND = 0;

        public static final class Proxy2 implements IAppGalleryTransport {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final void send(DataHolder dataHolder, TransportCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Written first so the receiving side can check the interface descriptor
                    // before it reads the arguments.
                    data.writeInterfaceToken("com.huawei.appmarket.framework.coreservice.IAppGalleryServiceTransport");
                    // The 1 marks the DataHolder as present ahead of its contents; dataHolder must
                    // be non-null because it is always written.
                    data.writeInt(1);
                    dataHolder.writeToParcel(data, 0);
                    // callback must be non-null, since asBinder is called on it.
                    data.writeStrongBinder(callback.asBinder());
                    // Sends transaction code 1; a false return changes nothing and the reply is
                    // still read.
                    if (!this.remote.transact(1, data, reply, 0)) {
                        int unused = IAppGalleryTransport.Stub.TRANSACTION_SEND;
                    }

                    // Rethrows an exception the remote side wrote into the reply.
                    reply.readException();
                } finally {
                    // Both parcels are recycled in finally, even when transact or readException
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
