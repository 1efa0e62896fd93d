/*
 * Sends calls to a remote service over Binder. Each method writes its arguments into a Parcel in a
 * fixed order and passes it to transactRemote with a method-specific code. Each method writes a
 * string first, then every Bundle preceded by the int 1, then the callback as a strong binder.
 * sendList also writes a typed list right after the string. The remote side reads by position, so
 * the write order and the codes must stay in step with it.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class AssetModuleServiceProxy extends RemoteServiceProxy implements IResultCallback {
    public AssetModuleServiceProxy(IBinder remote) {
        // Passed to the base class together with the binder; the remote interface is identified by
        // this exact descriptor string.
        super(remote, "com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
    }

    /**
     * Uses transaction code 6. Both bundles are written unconditionally, so a null bundle throws
     * NullPointerException before anything is sent.
     */
    @Override
    public final void reportError(String str, Bundle bundle, Bundle bundle2, AssetCallback assetCallback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        int i = ParcelConstants.INIT_MARKER;
        // The 1 marks a present parcelable ahead of its contents, the usual AIDL encoding for a
        // non-null value.
        obtainParcel.writeInt(1);
        bundle.writeToParcel(obtainParcel, 0);
        obtainParcel.writeInt(1);
        bundle2.writeToParcel(obtainParcel, 0);
        // The cast requires the callback to be an IBinder; any other implementation fails here
        // with ClassCastException.
        obtainParcel.writeStrongBinder((IBinder) assetCallback);
        transactRemote(6, obtainParcel);
    }

    /**
     * Same two-bundle layout as reportError, sent with code 7.
     */
    @Override
    public final void reportProgress(String str, Bundle bundle, Bundle bundle2, AssetCallback assetCallback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        int i = ParcelConstants.INIT_MARKER;
        obtainParcel.writeInt(1);
        bundle.writeToParcel(obtainParcel, 0);
        obtainParcel.writeInt(1);
        bundle2.writeToParcel(obtainParcel, 0);
        obtainParcel.writeStrongBinder((IBinder) assetCallback);
        transactRemote(7, obtainParcel);
    }

    /**
     * Single-bundle layout: string, presence flag, bundle, callback binder; sent with code 5.
     */
    @Override
    public final void notifyCancel(String str, Bundle bundle, AssetCallback assetCallback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        int i = ParcelConstants.INIT_MARKER;
        obtainParcel.writeInt(1);
        bundle.writeToParcel(obtainParcel, 0);
        obtainParcel.writeStrongBinder((IBinder) assetCallback);
        transactRemote(5, obtainParcel);
    }

    /**
     * Uses code 14, and the list goes between the string and the bundle.
     */
    @Override
    public final void sendList(String str, List<Bundle> list, Bundle bundle, AssetCallback assetCallback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        // writeTypedList writes the element count and then each element, so a null list is encoded
        // as -1 rather than failing.
        obtainParcel.writeTypedList(list);
        int i = ParcelConstants.INIT_MARKER;
        obtainParcel.writeInt(1);
        bundle.writeToParcel(obtainParcel, 0);
        obtainParcel.writeStrongBinder((IBinder) assetCallback);
        transactRemote(14, obtainParcel);
    }

    /**
     * Same single-bundle layout as notifyCancel, sent with code 10.
     */
    @Override
    public final void notifyStatus(String str, Bundle bundle, AssetCallback assetCallback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        int i = ParcelConstants.INIT_MARKER;
        obtainParcel.writeInt(1);
        bundle.writeToParcel(obtainParcel, 0);
        obtainParcel.writeStrongBinder((IBinder) assetCallback);
        transactRemote(10, obtainParcel);
    }

    /**
     * Two-bundle layout, sent with code 11.
     */
    @Override
    public final void sendRequest(String str, Bundle bundle, Bundle bundle2, AssetCallback assetCallback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        int i = ParcelConstants.INIT_MARKER;
        obtainParcel.writeInt(1);
        bundle.writeToParcel(obtainParcel, 0);
        obtainParcel.writeInt(1);
        bundle2.writeToParcel(obtainParcel, 0);
        obtainParcel.writeStrongBinder((IBinder) assetCallback);
        transactRemote(11, obtainParcel);
    }

    /**
     * Two-bundle layout, sent with code 9.
     */
    @Override
    public final void sendResult(String str, Bundle bundle, Bundle bundle2, AssetCallback assetCallback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        int i = ParcelConstants.INIT_MARKER;
        obtainParcel.writeInt(1);
        bundle.writeToParcel(obtainParcel, 0);
        obtainParcel.writeInt(1);
        bundle2.writeToParcel(obtainParcel, 0);
        obtainParcel.writeStrongBinder((IBinder) assetCallback);
        transactRemote(9, obtainParcel);
    }
}
