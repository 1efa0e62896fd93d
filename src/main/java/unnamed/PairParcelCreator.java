package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzax;

/**
 * Creates {@link zzax} instances from a parcel.
 */
public final class PairParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the parcel position where this object's data ends.
        int end = ParcelHelper2.readHeader(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits select the field. The full int goes to the readers.
            char c = (char) readInt;
            if (c == 1) {
                first = ParcelHelper2.readString(parcel, readInt);
            } else if (c != 2) {
                // Unknown field ids are skipped. Fields that never appear stay null.
                ParcelHelper2.skipField(parcel, readInt);
            } else {
                second = ParcelHelper2.readString(parcel, readInt);
            }
        }
        // Checks that reading ended exactly at end before the object is built.
        ParcelHelper2.ensureAtEnd(parcel, end);
        return new zzax(first, second);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzax[i];
    }
}
