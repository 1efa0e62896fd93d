/*
 * Client-side Binder proxy for the remote creator interface named in the constructor.
 * newNativeBarcodeDetector writes the object wrapper binder, a presence marker and the options,
 * sends transaction code 1, and turns the reply binder into a BarcodeDetectorProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_barcode.zzah;

public final class NativeBarcodeDetectorCreatorProxy extends BaseBinderProxy implements NativeBarcodeDetectorCreator {
    public NativeBarcodeDetectorCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
    }

    @Override
    public final BarcodeDetectorProxy newNativeBarcodeDetector(IObjectWrapper objectWrapper, zzah options) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        BinderUtils.writeBinder(parcel, objectWrapper);
        // Follows the AIDL parcelable convention: a 1 before the options tells the remote side
        // that a non-null parcelable follows.
        parcel.writeInt(1);
        options.writeToParcel(parcel, 0);
        Parcel parcel2 = this.transactAndReadReply(1, parcel);
        IBinder strongBinder = parcel2.readStrongBinder();
        BarcodeDetectorProxy barcodeDetectorProxy = null;
        if (strongBinder == null) {
            barcodeDetectorProxy = null;
        } else {
            // If the binder lives in this process, its local interface object is reused. Otherwise
            // a new proxy wraps the remote binder.
            IInterface iInterface = strongBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            if (iInterface instanceof BarcodeDetectorProxy){
                barcodeDetectorProxy = (BarcodeDetectorProxy) iInterface;
            } else {
                barcodeDetectorProxy = new BarcodeDetectorProxy(strongBinder);
            }
        }
        // The reply is recycled only after the binder has been read from it.
        parcel2.recycle();
        return barcodeDetectorProxy;
    }
}
