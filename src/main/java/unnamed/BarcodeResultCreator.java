/*
 * Rebuilds a zzap from a SafeParcel-formatted Parcel. It reads the object header to find where the
 * object ends, then reads one field header at a time until that end. Each field id selects how to
 * decode the field: a nested parcelable, a string, a typed array or a string array. Fields may
 * arrive in any order, and an id seen twice keeps its last value.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzam;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzap;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzar;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzat;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzau;

public final class BarcodeResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        zzat item = null;
        String firstString = null;
        String secondString = null;
        zzau[] items = null;
        zzar[] entries = null;
        String[] strings = null;
        zzam[] elements = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header as the field id, so a header
            // of 0x00080003 selects case 3.
            switch ((char) readInt) {
                case 1:
                    item = SafeParcelReader.createParcelable(parcel, readInt, zzat.CREATOR);
                    break;
                case 2:
                    firstString = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    secondString = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    items = SafeParcelReader.createTypedArray(parcel, readInt, zzau.CREATOR);
                    break;
                case 5:
                    entries = SafeParcelReader.createTypedArray(parcel, readInt, zzar.CREATOR);
                    break;
                case 6:
                    strings = SafeParcelReader.createStringArray(parcel, readInt);
                    break;
                case 7:
                    elements = SafeParcelReader.createTypedArray(parcel, readInt, zzam.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel carrying extra
                    // fields still decodes.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Any field id that never appeared reaches the zzap constructor as null.
        return new zzap(item, firstString, secondString, items, entries, strings, elements);
    }

    @Override
    public final Object[] newArray(int size) {
        // Required by Parcelable.Creator; returns a zzap array of the requested size with every
        // slot null.
        return new zzap[size];
    }
}
