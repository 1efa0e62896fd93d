package com.hihonor.hosmananger.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Binder interface the hos manager answers a remote call on (as aidl generates it). */
public interface RemoteCallResultCallBack extends IInterface {
    String DESCRIPTOR = "com.hihonor.hosmananger.aidl.RemoteCallResultCallBack";

    void onRemoteCallResult(String cmdCode, int code, String data, String msg, boolean isZip) throws RemoteException;

    abstract class Stub extends Binder implements RemoteCallResultCallBack {
        static final int TRANSACTION_onRemoteCallResult = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static RemoteCallResultCallBack asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RemoteCallResultCallBack) {
                return (RemoteCallResultCallBack) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_onRemoteCallResult) {
                data.enforceInterface(DESCRIPTOR);
                onRemoteCallResult(data.readString(), data.readInt(), data.readString(), data.readString(), data.readInt() != 0);
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static final class Proxy implements RemoteCallResultCallBack {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onRemoteCallResult(String cmdCode, int code, String data, String msg, boolean isZip) throws RemoteException {
                Parcel in = Parcel.obtain();
                Parcel out = Parcel.obtain();
                try {
                    in.writeInterfaceToken(DESCRIPTOR);
                    in.writeString(cmdCode);
                    in.writeInt(code);
                    in.writeString(data);
                    in.writeString(msg);
                    in.writeInt(isZip ? 1 : 0);
                    remote.transact(TRANSACTION_onRemoteCallResult, in, out, 0);
                    out.readException();
                } finally {
                    out.recycle();
                    in.recycle();
                }
            }
        }
    }
}
