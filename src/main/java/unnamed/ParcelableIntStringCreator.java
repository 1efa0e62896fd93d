/*
 * Rebuilds a zzau from a safe-parcel record holding an int as field 1 and a string as field 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzau;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableIntStringCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object's data; the loop reads field headers until it
        // reaches it.
        int iValidateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String strCreateString = null;
        int iReadInt = 0;
        while (parcel.dataPosition() < iValidateObjectHeader) {
            int i = parcel.readInt();
            // The char cast keeps the header's low 16 bits, which hold the field id.
            char c = (char) i;
            if (c == 1) {
                iReadInt = SafeParcelReader.readInt(parcel, i);
            } else if (c != 2) {
                // Unknown fields are skipped, so extra fields do not break reading; missing fields
                // leave 0 and null.
                SafeParcelReader.skipUnknownField(parcel, i);
            } else {
                strCreateString = SafeParcelReader.createString(parcel, i);
            }
        }
        // Throws if reading did not stop exactly at the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, iValidateObjectHeader);
        return new zzau(iReadInt, strCreateString);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzau[i];
    }
}
