/*
 * Rebuilds a ClientIdentity from a SafeParcel by reading field headers up to the end position
 * returned by the object header. Field 1 becomes the int and field 2 the String, and every other
 * field is skipped. A missing field keeps 0 or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ClientIdentityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int w = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        String str = null;
        while (parcel.dataPosition() < w) {
            int q = parcel.readInt();
            // The cast keeps the low 16 bits of the header, which hold the field id.
            char c = (char) q;
            if (c == 1) {
                i = SafeParcelReader.readInt(parcel, q);
            } else if (c != 2) {
                SafeParcelReader.skipUnknownField(parcel, q);
            } else {
                str = SafeParcelReader.createString(parcel, q);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, w);
        return new ClientIdentity(i, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ClientIdentity[i];
    }
}
