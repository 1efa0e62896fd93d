/*
 * Rebuilds a zat from a Parcel stored as a sequence of tagged fields. readHeader gives the end
 * position of the object. The loop reads one field header at a time, and the low 16 bits select
 * the field. Fields 1 to 4 set version code, account, session id and sign-in account. Other ids
 * are skipped so that added fields do not break reading.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.zat;

/**
 * 内部组件: SignInResultCreator
 * 功能: 从 Parcel 还原 zat 对象
 */
public final class SignInResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelHelper2.readHeader(parcel);
        GoogleSignInAccount googleSignInAccount = null;
        Account account = null;
        int sessionId = 0;
        int versionCode = 0;
        // Fields may come in any order or be absent; absent ints stay 0 and absent objects stay
        // null.
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits as the field id. A header whose low bits are 3
            // fills sessionId, whatever the size bits above hold.
            switch ((char) header) {
                default:
                    ParcelHelper2.skipUnknownField(parcel, header);
                    break;
                case 4:
                    googleSignInAccount = ParcelHelper2.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    break;
                case 3:
                    sessionId = ParcelHelper2.readInt(parcel, header);
                    break;
                case 2:
                    account = ParcelHelper2.readParcelable(parcel, header, Account.CREATOR);
                    break;
                case 1:
                    versionCode = ParcelHelper2.readInt(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end position.
        ParcelHelper2.finishObject(parcel, validateObjectHeader);
        return new zat(versionCode, account, sessionId, googleSignInAccount);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array is typed as zat so Parcel array reads get the right element type.
        return new zat[size];
    }
}
