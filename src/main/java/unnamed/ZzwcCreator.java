package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzwc;

public final class ZzwcCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads fields until the end offset; fields left unset keep their default of 0.
        int end = ParcelHelper2.validateHeader(parcel);
        int i = 0;
        int i2 = 0;
        long j = 0;
        int i3 = 0;
        int i4 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            // Ids 1 to 4 are ints and id 5 is a long.
            if (c == 1) {
                i = ParcelHelper2.readInt(parcel, readInt);
            } else if (c == 2) {
                i2 = ParcelHelper2.readInt(parcel, readInt);
            } else if (c == 3) {
                i3 = ParcelHelper2.readInt(parcel, readInt);
            } else if (c == 4) {
                i4 = ParcelHelper2.readInt(parcel, readInt);
            } else if (c != 5) {
                // Unknown field ids are skipped, so extra fields do not stop the read.
                ParcelHelper2.skipField(parcel, readInt);
            } else {
                j = ParcelHelper2.readLong(parcel, readInt);
            }
        }
        // Checks that reading stopped at the end offset.
        ParcelHelper2.ensureEnd(parcel, end);
        // Argument order differs from the ids: field 5, the long, is passed last.
        return new zzwc(i, i2, i3, i4, j);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzwc[i];
    }
}
