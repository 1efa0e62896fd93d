/*
 * Binder stub that answers two transaction codes by reading from this object as a CertificateHash:
 * code 1 replies with its certificate wrapper and code 2 with its stored hash value.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class CertDataStub extends BinderStub implements ICertData {

    public static final int DEFAULT_FLAG = 0;

    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    /**
     * The cast to CertificateHash makes a subclass of any other type fail with ClassCastException;
     * any code other than 1 or 2 returns false, reporting it unhandled.
     */
    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        if (i != 1) {
            switch (i) {
                case 2:
                    int hashCode = ((CertificateHash) this).hashCodeValue;
                    parcel2.writeNoException();
                    parcel2.writeInt(hashCode);
                    break;
                default:
                    return false;
            }
        } else {
            IObjectWrapper certificateWrapper = ((CertificateHash) this).getCertificateWrapper();
            parcel2.writeNoException();
            ParcelUtils2.writeWrapper(parcel2, certificateWrapper);
        }
        return true;
    }
}
