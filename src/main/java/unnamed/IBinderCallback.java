/*
 * Binder-callable interface whose one method delivers a request code together with an IBinder and
 * may throw RemoteException.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IBinderCallback extends IInterface {
    void onBinderReceived(int requestCode, IBinder binder) throws RemoteException;
}
