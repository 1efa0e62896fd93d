package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzvh;

/**
 * Reads {@link zzvh} instances from a {@link Parcel}.
 */
public final class ResultParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzvh[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String name = null;
        String suggestion = null;
        int start = ParcelHelper2.readHeader(parcel);
        while (parcel.dataPosition() < start) {
            int field = parcel.readInt();
            switch ((char) field) {
                case '\u0001':
                    name = ParcelHelper2.readString(parcel, field);
                    break;
                case '\u0002':
                    suggestion = ParcelHelper2.readString(parcel, field);
                    break;
                default:
                    ParcelHelper2.skipUnknownField(parcel, field);
                    break;
            }
        }
        ParcelHelper2.finishObject(parcel, start);
        return new zzvh(name, suggestion);
    }
}
