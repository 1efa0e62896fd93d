/*
 * Rebuilds a sign-in account from a SafeParcel-encoded Parcel. It reads tagged fields until the
 * object's end offset, keeps only ids 1–12, and passes them in id order to the account
 * constructor. newArray supplies typed arrays for Parcelable array reads.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the absolute data position where this object's
        // fields end.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Any field that does not appear in the parcel keeps these defaults: 0 for the int and
        // long, null for the rest.
        long field8 = 0;
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        Uri field6 = null;
        String field7 = null;
        String field9 = null;
        ArrayList field10 = null;
        String field11 = null;
        String field12 = null;
        int field1 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id and the high bits hold its size; for
            // example, header 0x00080002 is field 2 with 8 bytes.
            switch ((char) readInt) {
                case 1:
                    field1 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    field2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    field3 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    field4 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    field5 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 6:
                    field6 = SafeParcelReader.createParcelable(parcel, readInt, Uri.CREATOR);
                    break;
                case 7:
                    field7 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 8:
                    field8 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 9:
                    field9 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 10:
                    field10 = SafeParcelReader.createTypedList(parcel, readInt, Scope.CREATOR);
                    break;
                case 11:
                    field11 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 12:
                    field12 = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped by their encoded size, so a parcel with extra fields
                    // still reads.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Checks that reading stopped exactly at end, so a malformed length is reported instead of
        // silently misreading.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor arguments follow field ids 1 through 12 in order.
        return new GoogleSignInAccount(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GoogleSignInAccount[i];
    }
}
