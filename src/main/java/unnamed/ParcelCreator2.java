package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzk;

public final class ParcelCreator2 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper2.readHeader(parcel);
        String str1 = null, str2 = null, str3 = null, str4 = null, str5 = null;
        zzj firstItem = null, secondItem = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char)header) {
                case 8:
                    secondItem = ParcelHelper2.readParcelable(parcel, header, zzj.CREATOR);
                    break;
                case 7:
                    firstItem = ParcelHelper2.readParcelable(parcel, header, zzj.CREATOR);
                    break;
                case 6:
                    str5 = ParcelHelper2.readString(parcel, header);
                    break;
                case 5:
                    str4 = ParcelHelper2.readString(parcel, header);
                    break;
                case 4:
                    str3 = ParcelHelper2.readString(parcel, header);
                    break;
                case 3:
                    str2 = ParcelHelper2.readString(parcel, header);
                    break;
                case 2:
                    str1 = ParcelHelper2.readString(parcel, header);
                    break;
                default:
                    ParcelHelper2.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelHelper2.finishHeader(parcel, end);
        return new zzk(str1, str2, str3, str4, str5, firstItem, secondItem);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzk[size];
    }
}
