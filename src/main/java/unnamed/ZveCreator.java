package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzve;

public final class ZveCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = vm6.w(parcel);
        String str = null;
        String strCreateString = null;
        String strCreateString2 = null;
        String strCreateString3 = null;
        String strCreateString4 = null;
        String strCreateString5 = null;
        String strCreateString6 = null;
        while (parcel.dataPosition() < end) {
            int i = parcel.readInt();
            switch ((char) i) {
                case 1:
                    str = vm6.h(parcel, i);
                    break;
                case 2:
                    strCreateString = vm6.h(parcel, i);
                    break;
                case 3:
                    strCreateString2 = vm6.h(parcel, i);
                    break;
                case 4:
                    strCreateString3 = vm6.h(parcel, i);
                    break;
                case 5:
                    strCreateString4 = vm6.h(parcel, i);
                    break;
                case 6:
                    strCreateString5 = vm6.h(parcel, i);
                    break;
                case 7:
                    strCreateString6 = vm6.h(parcel, i);
                    break;
                default:
                    vm6.v(parcel, i);
                    break;
            }
        }
        vm6.m(parcel, end);
        return new zzve(str, strCreateString, strCreateString2, strCreateString3, strCreateString4, strCreateString5, strCreateString6);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzve[i];
    }
}
