/*
 * Rebuilds a zzn from a safe-parcel blob. createFromParcel reads the object header to learn where
 * the payload ends, walks the field headers up to that point, then checks the final position
 * before building the object.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzn;

public final class BarcodeParcelCreator2 implements Parcelable.Creator {
    public final Object[] newArray(int i) {
        return new zzn[i];
    }

    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        int i = 0;
        String str3 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which carry the field id. Ids 2
            // to 5 fill one int and three strings, other ids are skipped, and any field missing
            // from the parcel keeps its null or 0 default.
            switch ((char) header) {
                case 2:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    str3 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzn(i, str, str2, str3);
    }
}
