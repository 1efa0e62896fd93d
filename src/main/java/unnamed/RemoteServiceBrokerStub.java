/*
 * Binder stub for the remote service broker interface. Transaction 1 reads an optional
 * GetServiceRequest and a callback binder, then always answers through the callback: error code
 * 207135000 with null, or 0 with the broker's service binder. The INTERFACE_TRANSACTION code
 * returns the descriptor, and all other codes go to Binder's default handling. Concrete instances
 * must be ServiceBroker subclasses, because the handler casts this.
 */
package unnamed;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.hihonor.hmf.orb.aidl.impl.GetServiceRequest;

import java.util.Objects;

public abstract class RemoteServiceBrokerStub extends Binder implements IInterface {

    public RemoteServiceBrokerStub() {
        // Registering the descriptor lets same-process callers get this object back from
        // queryLocalInterface instead of a proxy.
        attachInterface(this, "com.hihonor.hmf.orb.aidl.IRemoteServiceBroker");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            data.enforceInterface("com.hihonor.hmf.orb.aidl.IRemoteServiceBroker");
            // A leading non-zero int is the AIDL presence flag for a non-null request.
            GetServiceRequest getServiceRequest = data.readInt() != 0
                    ? GetServiceRequest.CREATOR.createFromParcel(data)
                    : null;
            IBinder asBinder = data.readStrongBinder();
            IBinderCallback proxyObj;
            if (asBinder == null) {
                proxyObj = null;
            } else {
                IInterface localInterface = asBinder.queryLocalInterface("com.hihonor.hmf.orb.aidl.IRemoteServiceCallbacks");
                // A caller in the same process gets the local callback object directly; a
                // cross-process caller gets a proxy that marshals the calls.
                proxyObj = localInterface instanceof IBinderCallback
                        ? (IBinderCallback) localInterface
                        : new RemoteCallbackProxy(asBinder);
            }
            ServiceBroker baseBrokerImpl = (ServiceBroker) this;
            if (getServiceRequest == null) {
                proxyObj.onBinderReceived(207135000, null);
            } else {
                Intent requestIntent = getServiceRequest.intent;
                if (requestIntent == null) {
                    proxyObj.onBinderReceived(207135000, null);
                } else {
                    Bundle bundle = null;
                    try {
                        // A bundle extra that fails to unparcel is ignored, and parsing continues
                        // with a null bundle.
                        bundle = requestIntent.getBundleExtra("com.hihonor.hmf.orb.aidl.communicate.RequestHeader");
                    } catch (Exception unused) {
                    }
                    // The header is parsed into a new Trace2, and the result is only checked for
                    // null.
                    Objects.requireNonNull((Trace2) new Trace3().parse(bundle, new Trace2()));
                    if (TextUtils.isEmpty(null)) {
                        proxyObj.onBinderReceived(207135000, null);
                    } else {
                        Objects.requireNonNull(baseBrokerImpl.serviceProxy);
                        proxyObj.onBinderReceived(0, baseBrokerImpl.serviceBinder);
                    }
                }
            }
            // Writes the success marker that the caller's readException expects before any reply
            // data.
            reply.writeNoException();
            return true;
        } else if (code != INTERFACE_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        } else {
            reply.writeString("com.hihonor.hmf.orb.aidl.IRemoteServiceBroker");
            return true;
        }
    }
}
