/*
 * Remote binder proxy bound to the sign-in service interface descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class SignInServiceProxy extends RemoteProxy {
    public SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }
}
