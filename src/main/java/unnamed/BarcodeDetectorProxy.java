/*
 * Client-side binder proxy for a remote barcode detector: detectBarcodes writes the frame wrapper
 * and the options into a request parcel, sends transaction 1 and reads the reply back as an array
 * of zzu results.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.mlkit_vision_barcode.zza;
import com.google.android.gms.internal.mlkit_vision_barcode.zzan;
import com.google.android.gms.internal.mlkit_vision_barcode.zzu;

public final class BarcodeDetectorProxy extends zza {
    public BarcodeDetectorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
    }

    public final zzu[] detectBarcodes(IObjectWrapper frame, zzan options) throws RemoteException {
        Parcel data = zza();
        BinderUtils.writeBinder(data, frame);
        // The 1 marks the options parcelable as present before its fields are written.
        data.writeInt(1);
        options.writeToParcel(data, 0);
        Parcel reply = zzb(1, data);
        zzu[] zzuArr = (zzu[]) reply.createTypedArray(zzu.CREATOR);
        reply.recycle();
        return zzuArr;
    }
}
