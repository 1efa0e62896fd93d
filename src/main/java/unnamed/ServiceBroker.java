/*
 * Binder interface with one call, getService, which takes IGmsCallbacks and a GetServiceRequest
 * and can throw RemoteException across processes.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.IGmsCallbacks;

public interface ServiceBroker extends IInterface {
    void getService(IGmsCallbacks callbacks, GetServiceRequest request) throws RemoteException;
}
