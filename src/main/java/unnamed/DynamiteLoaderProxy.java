/*
 * Client-side Binder proxy for the loader interface named in the constructor. Each method writes
 * its arguments into a parcel from obtainParcel in a fixed order, sends it under a transaction
 * code, and reads an object-wrapper binder from the reply. The remote side reads parcels by
 * position, so argument order, types and codes must match it exactly. After the binder is read,
 * the reply is recycled.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy extends RemoteProxy {
    public DynamiteLoaderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    public final IObjectWrapper getModuleVersion(IObjectWrapper context, String moduleId,
            int minClientVersion) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils2.writeObjectWrapper(obtainParcel, context);
        obtainParcel.writeString(moduleId);
        obtainParcel.writeInt(minClientVersion);
        // Code 2. The binder is read from the reply before it is recycled, because a recycled
        // parcel must not be read.
        var reply = transact(2, obtainParcel);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();

        return result;
    }

    public final IObjectWrapper loadModuleWithFallback(IObjectWrapper context, String moduleId,
            int minClientVersion, IObjectWrapper cursor) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils2.writeObjectWrapper(obtainParcel, context);
        obtainParcel.writeString(moduleId);
        obtainParcel.writeInt(minClientVersion);
        // The second wrapper goes last, after the version int, which is the layout code 8 expects.
        ParcelUtils2.writeObjectWrapper(obtainParcel, cursor);
        Parcel reply = transact(8, obtainParcel);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();

        return result;
    }

    public final IObjectWrapper loadModuleWithTimestamp(IObjectWrapper context, String moduleId,
            boolean noCrashOnNewest, long timestamp) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils2.writeObjectWrapper(obtainParcel, context);
        obtainParcel.writeString(moduleId);
        // The boolean travels as an int, 1 for true and 0 for false, followed by the timestamp as
        // a long, under code 7.
        obtainParcel.writeInt((noCrashOnNewest ? 1 : 0));
        obtainParcel.writeLong(timestamp);
        Parcel reply = transact(7, obtainParcel);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();

        return result;
    }

    public final IObjectWrapper loadModule(IObjectWrapper context, String moduleId, int minClientVersion)
            throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils2.writeObjectWrapper(obtainParcel, context);
        obtainParcel.writeString(moduleId);
        obtainParcel.writeInt(minClientVersion);
        // Code 4 takes the same three arguments in the same order as getModuleVersion and differs
        // only in the transaction code.
        Parcel reply = transact(4, obtainParcel);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();

        return result;
    }
}
