/*
 * Rebuilds a zzaj from a parcel of tagged fields, keeping only the int in field 1 and skipping all
 * other fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zzaj;

public final class IntParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int num = ParcelHelper2.readHeader(parcel);
        int result = 0;
        while (parcel.dataPosition() < num) {
            int field = parcel.readInt();
            // The cast to char keeps the low 16 bits of the field header, and only id 1 is read.
            // If field 1 is absent, result stays 0.
            if ((char)field != 1) {
                ParcelHelper2.skipUnknownField(parcel, field);
            } else {
                result = ParcelHelper2.readIntField(parcel, field);
            }
        }
        ParcelHelper2.finishHeader(parcel, num);
        return new zzaj(result);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzaj[size];
    }
}
