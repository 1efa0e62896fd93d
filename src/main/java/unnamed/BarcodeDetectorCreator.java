/*
 * Binder interface with one call that builds a barcode detector from a wrapped object and options.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_barcode.zzvl;

public interface BarcodeDetectorCreator extends IInterface {

    RemoteBarcodeDetector newBarcodeDetector(RemoteObjectWrapper wrapper, zzvl options) throws RemoteException;

}
