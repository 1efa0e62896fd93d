/*
 * Binder client proxy for the ICertData interface. Each call builds a request with obtainParcel,
 * sends it under a fixed transaction code (1 for the certificate, 2 for the version), reads one
 * value from the reply and then recycles the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CertDataProxy extends RemoteProxy implements CertData {
    public CertDataProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final z33 getCertificate() throws RemoteException {
        Parcel transact = transact(1, obtainParcel());
        z33 asInterface = z33.a.L(transact.readStrongBinder());
        // The reply is recycled only after the binder has been read, because a recycled parcel
        // must not be read again.
        transact.recycle();
        return asInterface;
    }

    @Override
    public final int getVersion() throws RemoteException {
        Parcel transact = transact(2, obtainParcel());
        int readInt = transact.readInt();
        transact.recycle();
        return readInt;
    }
}
