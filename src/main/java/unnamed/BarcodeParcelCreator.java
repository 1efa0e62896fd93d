/*
 * Rebuilds a zzan from a SafeParcelable parcel. validateObjectHeader returns the object's end
 * position, the loop reads field headers and values up to that position, and the eight values go
 * to the zzan constructor.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzan;

public final class BarcodeParcelCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        int w = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        boolean z = false;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        while (parcel.dataPosition() < w) {
            int readInt = parcel.readInt();
            // Casting the header to char keeps its low 16 bits, which hold the field id. Ids 1 to
            // 6 are ints, 7 is a boolean and 8 is a string.
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    i2 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    i3 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    i4 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    i5 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    i6 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 7:
                    z = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 8:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                // Unknown ids are skipped by their encoded size, so a parcel with extra fields can
                // still be read.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Fails unless reading stopped exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, w);
        // Any field missing from the parcel keeps its default of 0, false or null.
        return new zzan(i, i2, i3, i4, i5, i6, z, str);
    }

    public final Object[] newArray(int i) {
        return new zzan[i];
    }
}
