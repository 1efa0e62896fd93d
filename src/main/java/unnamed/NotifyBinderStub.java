/*
 * Binder stub for the "com.hihonor.brain.INotify" interface that answers descriptor queries and
 * handles two call codes. Code 1 reads and discards a map, then calls a() on the outer service;
 * code 2 reads and discards a string, logs "request" and replies with an empty string. Both cast
 * this to AbstractReceiverService$a, so any subclass must be that type.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.hihonor.brain.AbstractReceiverService$a;
import com.hihonor.servicecore.utils.LogUtils;

import java.util.Objects;

public abstract class NotifyBinderStub extends Binder implements IInterface {
    public NotifyBinderStub() {
        // Registering the descriptor lets an in-process queryLocalInterface return this object.
        attachInterface(this, "com.hihonor.brain.INotify");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            if (code != 2) {
                // 1598968902 is IBinder.INTERFACE_TRANSACTION, which asks for the descriptor.
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("com.hihonor.brain.INotify");
                return true;
            }
            // Throws SecurityException if the caller wrote a different interface token.
            data.enforceInterface("com.hihonor.brain.INotify");
            data.readString();
            // Throws NullPointerException if the outer service reference is null, before anything
            // is written to the reply.
            Objects.requireNonNull(((AbstractReceiverService$a) this).this$0);
            LogUtils.Companion.tag("BrainReceiverService").i("request");
            reply.writeNoException();
            reply.writeString("");
            return true;
        }
        data.enforceInterface("com.hihonor.brain.INotify");
        data.readHashMap(getClass().getClassLoader());
        ((AbstractReceiverService$a) this).this$0.a();
        reply.writeNoException();
        return true;
    }
}
