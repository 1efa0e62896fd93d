/*
 * Reads a safe-parcel object with two string fields, ids 1 and 2, and builds a zzav from them;
 * newArray gives a typed array.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzav;

/**
 * Creates {@link zzav} instances from a parcel.
 */
public final class PairParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        // Unknown field ids are skipped, and a field that is missing leaves its value null.
        String second = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id; e.g. a header whose low half is 2
            // fills second.
            char c = (char) readInt;
            if (c == 1) {
                first = SafeParcelReader.createString(parcel, readInt);
            } else if (c != 2) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                second = SafeParcelReader.createString(parcel, readInt);
            }
        }
        // Checks that reading stopped exactly at the object end given by the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzav(first, second);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzav[i];
    }
}
