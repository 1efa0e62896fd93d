/*
 * Rebuilds a GoogleSignInOptions from a SafeParcel-formatted Parcel. It reads tagged fields until
 * the object's end position, storing each by its field id and skipping unknown ids, checks the
 * parcel stops exactly there, then turns the extension list into a map and passes all values to
 * the constructor. Absent fields keep their defaults of null, zero or false.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Account account = null;
        List list = null;
        String str = null;
        String str2 = null;
        ArrayList list2 = null;
        String str3 = null;
        int i = 0;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        // validateObjectHeader reads the object header and returns the end position that bounds
        // the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id; the full
            // header goes to each reader, which uses it to find the field's size.
            switch ((char) header) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    list2 = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                    break;
                case 3:
                    account = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                case 4:
                    z = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    z2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    z3 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    str3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    list = SafeParcelReader.createTypedList(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
                    break;
                case 10:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so parcels with extra fields
                    // still decode.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if the read position is not exactly at end after the loop.
        SafeParcelReader.ensureAtEnd(parcel, end);
        Object obj = GoogleSignInOptions.l;
        HashMap hashMap = new HashMap();
        // Extensions are keyed by their b value; a later extension with the same b replaces an
        // earlier one, and a missing list gives an empty map.
        if (list != null) {
            for (GoogleSignInOptionsExtensionParcelable next : (List<GoogleSignInOptionsExtensionParcelable>) list) {
                hashMap.put(next.b, next);
            }
        }
        // Arguments follow field-id order 1 to 10, with the extension map in place of field 9.
        return new GoogleSignInOptions(i, list2, account, z, z2, z3, str3, str2, hashMap, str);
    }

    @Override
    public final Object[] newArray(int i) {
        // Typed array so callers get a GoogleSignInOptions[] of the requested size.
        return new GoogleSignInOptions[i];
    }
}
