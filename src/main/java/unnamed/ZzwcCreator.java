/*
 * Parcelable creator that rebuilds zzyu objects from safe-parcel data. It reads fields up to the
 * end offset taken from the header, then checks that the parcel stopped exactly there.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzyu;

public final class ZzwcCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        int i2 = 0;
        long j = 0;
        int i3 = 0;
        int i4 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            // Field ids 1 through 4 fill the four ints in order and id 5 fills the long. Other ids
            // are skipped, and missing fields stay 0. The constructor receives the values in
            // field-id order, with the long last.
            if (c == 1) {
                i = SafeParcelReader.readInt(parcel, readInt);
            } else if (c == 2) {
                i2 = SafeParcelReader.readInt(parcel, readInt);
            } else if (c == 3) {
                i3 = SafeParcelReader.readInt(parcel, readInt);
            } else if (c == 4) {
                i4 = SafeParcelReader.readInt(parcel, readInt);
            } else if (c != 5) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                j = SafeParcelReader.readLong(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzyu(i, i2, i3, i4, j);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzyu[i];
    }
}
