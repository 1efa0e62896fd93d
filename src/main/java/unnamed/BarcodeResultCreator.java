package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzao;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzar;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzat;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzav;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzaw;

public final class BarcodeResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's data stops, and field headers are read
        // until it is reached.
        int end = vm6.w(parcel);
        zzav item = null;
        String firstString = null;
        String secondString = null;
        zzaw[] items = null;
        zzat[] entries = null;
        String[] strings = null;
        zzao[] elements = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which select the field id.
            switch ((char) readInt) {
                case 1:
                    item = vm6.g(parcel, readInt, zzav.CREATOR);
                    break;
                case 2:
                    firstString = vm6.h(parcel, readInt);
                    break;
                case 3:
                    secondString = vm6.h(parcel, readInt);
                    break;
                case 4:
                    items = vm6.k(parcel, readInt, zzaw.CREATOR);
                    break;
                case 5:
                    entries = vm6.k(parcel, readInt, zzat.CREATOR);
                    break;
                case 6:
                    strings = vm6.i(parcel, readInt);
                    break;
                case 7:
                    elements = vm6.k(parcel, readInt, zzao.CREATOR);
                    break;
                // Unknown field ids go to vm6.v instead of failing the read.
                default:
                    vm6.v(parcel, readInt);
                    break;
            }
        }
        vm6.m(parcel, end);
        // Any field id that never appeared reaches the zzar constructor as null.
        return new zzar(item, firstString, secondString, items, entries, strings, elements);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzar[size];
    }
}
