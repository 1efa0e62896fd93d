/*
 * Rebuilds a zzaz object from a parcel in the safe-parcel layout. It reads fields up to the end
 * offset given by the header, taking two strings and one int by field number, and it also creates
 * typed arrays for the Parcelable framework.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzaz;

public final class BarcodeParcelCreator4 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        int i = 0;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which hold the field number;
            // the full header still goes to each reader.
            char field = (char) readInt;
            if (field == 1) {
                str = SafeParcelReader.createString(parcel, readInt);
            } else if (field == 2) {
                str2 = SafeParcelReader.createString(parcel, readInt);
            } else if (field != 3) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                i = SafeParcelReader.readInt(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzaz(str, str2, i);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzaz[i];
    }
}
