/*
 * Decodes incoming binder transactions for a sign-in callbacks interface by transaction code. Each
 * handled code reads its parcelables in a fixed order, checks that nothing is left in the parcel
 * and writes an empty success reply. Only code 8 acts on what it read, posting it to the host's
 * handler; unknown codes return false.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

public abstract class SignInCallbacksStub extends BinderStub {
    public SignInCallbacksStub() {
        // The descriptor string passed up names the interface these transactions belong to.
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel parcel, Parcel reply) throws RemoteException {
        switch (code) {
            case 3:
                ConnectionResult connectionResult = (ConnectionResult) ParcelUtils3.readParcelable(parcel, ConnectionResult.CREATOR);
                com.google.android.gms.signin.internal.zaa completeResult = (com.google.android.gms.signin.internal.zaa) ParcelUtils3.readParcelable(parcel, com.google.android.gms.signin.internal.zaa.CREATOR);
                ParcelUtils3.assertNoDataRemaining(parcel);
                reply.writeNoException();
                return true;
            // Codes 4 and 6 share one payload, a single Status.
            case 4:
            case 6:
                Status status = (Status) ParcelUtils3.readParcelable(parcel, Status.CREATOR);
                ParcelUtils3.assertNoDataRemaining(parcel);
                reply.writeNoException();
                return true;
            case 7:
                Status status2 = (Status) ParcelUtils3.readParcelable(parcel, Status.CREATOR);
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelUtils3.readParcelable(parcel, GoogleSignInAccount.CREATOR);
                ParcelUtils3.assertNoDataRemaining(parcel);
                reply.writeNoException();
                return true;
            case 8:
                zak signInResponse = (zak) ParcelUtils3.readParcelable(parcel, zak.CREATOR);
                ParcelUtils3.assertNoDataRemaining(parcel);
                // This cast requires any subclass that can receive code 8 to be a ConnectionHost;
                // otherwise it throws ClassCastException before the reply is written.
                ConnectionHost connectionHost = (ConnectionHost) this;
                // Handle the sign-in response on the host's handler thread
                connectionHost.handler.post(new SignInResponseTask(connectionHost, signInResponse));
                reply.writeNoException();
                return true;
            case 9:
                zag consentResult = (zag) ParcelUtils3.readParcelable(parcel, zag.CREATOR);
                ParcelUtils3.assertNoDataRemaining(parcel);
                reply.writeNoException();
                return true;
            // Any other code returns false without touching reply.
            default:
                return false;
        }
    }
}
