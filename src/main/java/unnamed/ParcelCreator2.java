/*
 * Parcelable creator that reads a SafeParcelable-format parcel into a zzk. Field ids 2 to 6 are
 * strings and ids 7 and 8 are zzj parcelables. Unknown ids are skipped, and fields that are absent
 * stay null. ensureAtEnd then checks that reading stopped exactly at the object's end.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzk;

public final class ParcelCreator2 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str1 = null, str2 = null, str3 = null, str4 = null, str5 = null;
        zzj firstItem = null, secondItem = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which carry the field id in the
            // SafeParcel header format; the full header is still passed to the readers for the
            // size.
            switch ((char)header) {
                case 8:
                    secondItem = SafeParcelReader.createParcelable(parcel, header, zzj.CREATOR);
                    break;
                case 7:
                    firstItem = SafeParcelReader.createParcelable(parcel, header, zzj.CREATOR);
                    break;
                case 6:
                    str5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    str4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    str3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    str1 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor receives the strings for ids 2 to 6 in order, followed by the items for
        // ids 7 and 8.
        return new zzk(str1, str2, str3, str4, str5, firstItem, secondItem);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array for Parcelable array creation, filled with nulls.
        return new zzk[size];
    }
}
