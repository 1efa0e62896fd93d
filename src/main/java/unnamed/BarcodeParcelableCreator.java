/*
 * Rebuilds a zzj object from a Parcel written in the SafeParcel format, and makes arrays of it.
 * createFromParcel validates the object header to get the end position, then reads one field
 * header at a time and dispatches on the field id to fill six ints, a boolean and a string. Fields
 * that are not present keep their defaults of 0, false and null. ensureAtEnd checks that reading
 * stopped exactly at the end.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzj;

public final class BarcodeParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int intValue = 0;
        // w is the end position of this object's data, and it bounds the loop below.
        int w = SafeParcelReader.validateObjectHeader(parcel);
        boolean z = false;
        String str = null;
        int intValue2 = 0;
        int intValue3 = 0;
        int intValue4 = 0;
        int intValue5 = 0;
        int intValue6 = 0;
        while (parcel.dataPosition() < w) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch ((char) header) {
                case 2:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    intValue2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    intValue3 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    intValue4 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    intValue5 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    intValue6 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    z = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Skipping keeps the reader aligned when the parcel carries field ids it does
                    // not handle, such as 1 or anything above 9.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, w);
        return new zzj(intValue, intValue2, intValue3, intValue4, intValue5, intValue6, z, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzj[i];
    }
}
