/*
 * Rebuilds a zzp from a parcel in SafeParcelable format. It reads the object header to find where
 * the object ends, then loops over the field headers. It stores string fields 1 to 7 and skips any
 * other field id. At the end it checks that reading stopped exactly at the end, then calls the
 * seven-string constructor. Fields missing from the parcel stay null, and a repeated id keeps the
 * last value read.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzp;

public final class ZveCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String strCreateString = null;
        String strCreateString2 = null;
        String strCreateString3 = null;
        String strCreateString4 = null;
        String strCreateString5 = null;
        String strCreateString6 = null;
        while (parcel.dataPosition() < end) {
            int i = parcel.readInt();
            // The field id is in the low 16 bits of the header word, hence the char cast; e.g.
            // header 0x00100003 selects field 3. The full header is passed on so the reader can
            // take the field size from it.
            switch ((char) i) {
                case 1:
                    str = SafeParcelReader.createString(parcel, i);
                    break;
                case 2:
                    strCreateString = SafeParcelReader.createString(parcel, i);
                    break;
                case 3:
                    strCreateString2 = SafeParcelReader.createString(parcel, i);
                    break;
                case 4:
                    strCreateString3 = SafeParcelReader.createString(parcel, i);
                    break;
                case 5:
                    strCreateString4 = SafeParcelReader.createString(parcel, i);
                    break;
                case 6:
                    strCreateString5 = SafeParcelReader.createString(parcel, i);
                    break;
                case 7:
                    strCreateString6 = SafeParcelReader.createString(parcel, i);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, i);
                    break;
            }
        }
        // Throws if the read position does not land exactly on the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzp(str, strCreateString, strCreateString2, strCreateString3, strCreateString4, strCreateString5, strCreateString6);
    }

    @Override
    public final Object[] newArray(int i) {
        // Lets Android allocate typed arrays when reading Parcelable arrays.
        return new zzp[i];
    }
}
