package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzs;

/**
 * Reads {@link zzs} instances from a {@link Parcel}.
 */
public final class ResultParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzs[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String name = null;
        String suggestion = null;
        int start = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < start) {
            int field = parcel.readInt();
            switch ((char) field) {
                case '\u0001':
                    name = SafeParcelReader.createString(parcel, field);
                    break;
                case '\u0002':
                    suggestion = SafeParcelReader.createString(parcel, field);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, field);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, start);
        return new zzs(name, suggestion);
    }
}
