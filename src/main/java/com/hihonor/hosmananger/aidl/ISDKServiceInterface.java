package com.hihonor.hosmananger.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the hos manager service (as aidl generates it): a command, its json params
 * (gzip-compressed when isZip), the callback binder the result goes to, and the caller's sdk version.
 */
public interface ISDKServiceInterface extends IInterface {
    String DESCRIPTOR = "com.hihonor.hosmananger.aidl.ISDKServiceInterface";

    void callRemote(String cmdCode, String params, boolean isZip, IBinder callback, int sdkVersion) throws RemoteException;

    abstract class Stub extends Binder implements ISDKServiceInterface {
        static final int TRANSACTION_callRemote = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ISDKServiceInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ISDKServiceInterface) {
                return (ISDKServiceInterface) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_callRemote) {
                data.enforceInterface(DESCRIPTOR);
                callRemote(data.readString(), data.readString(), data.readInt() != 0, data.readStrongBinder(), data.readInt());
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static final class Proxy implements ISDKServiceInterface {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void callRemote(String cmdCode, String params, boolean isZip, IBinder callback, int sdkVersion) throws RemoteException {
                Parcel in = Parcel.obtain();
                Parcel out = Parcel.obtain();
                try {
                    in.writeInterfaceToken(DESCRIPTOR);
                    in.writeString(cmdCode);
                    in.writeString(params);
                    in.writeInt(isZip ? 1 : 0);
                    in.writeStrongBinder(callback);
                    in.writeInt(sdkVersion);
                    remote.transact(TRANSACTION_callRemote, in, out, 0);
                    out.readException();
                } finally {
                    out.recycle();
                    in.recycle();
                }
            }
        }
    }
}
