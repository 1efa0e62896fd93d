/*
 * Parcelable creator that rebuilds a zaa from a parcel written as numbered fields: two ints and an
 * Intent, with unknown fields skipped.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Used as the end position of this object's fields; the loop reads until dataPosition
        // reaches it.
        int validateObjectHeader = ParcelHelper2.readHeader(parcel);
        int first = 0;
        Intent intent = null;
        int second = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header. Ids 1 and 2 fill the ints and 3 fills
            // the Intent; a field missing from the parcel keeps 0 or null.
            char fieldId = (char) header;
            if (fieldId == 1) {
                first = ParcelHelper2.readInt(parcel, header);
            } else if (fieldId == 2) {
                second = ParcelHelper2.readInt(parcel, header);
            } else if (fieldId != 3) {
                ParcelHelper2.skipUnknownField(parcel, header);
            } else {
                intent = ParcelHelper2.readParcelable(parcel, header, Intent.CREATOR);
            }
        }
        ParcelHelper2.finishHeader(parcel, validateObjectHeader);
        return new com.google.android.gms.signin.internal.zaa(first, second, intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new com.google.android.gms.signin.internal.zaa[size];
    }
}
