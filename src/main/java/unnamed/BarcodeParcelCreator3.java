/*
 * Rebuilds a zzu object from an Android Parcel in the SafeParcelable layout. It reads the object
 * header to learn where the object ends, then reads one tagged field at a time up to that point
 * and dispatches on the field id to the matching SafeParcelReader call. Each value goes into a
 * local variable that starts at a default, so a field missing from the parcel stays 0, null, false
 * or 0.0. Ids outside 2 to 18 are skipped rather than rejected. After the loop the position must
 * sit exactly at the end before the constructor runs.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzl;
import com.google.android.gms.internal.mlkit_vision_barcode.zzm;
import com.google.android.gms.internal.mlkit_vision_barcode.zzn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzq;
import com.google.android.gms.internal.mlkit_vision_barcode.zzr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzt;
import com.google.android.gms.internal.mlkit_vision_barcode.zzu;

public final class BarcodeParcelCreator3 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        // Allocates a correctly typed zzu array whose slots all start as null.
        return new zzu[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the absolute parcel position at which this object's data ends; the loop below
        // reads fields only while the position is before it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults survive when a field id never appears; if an id appears twice, the later
        // value overwrites the earlier one.
        int intField2 = 0;
        int intField5 = 0;
        String stringField3 = null;
        String stringField4 = null;
        Point[] points = null;
        zzn field7 = null;
        zzq field8 = null;
        zzr field9 = null;
        zzt field10 = null;
        zzs field11 = null;
        zzo field12 = null;
        zzk field13 = null;
        zzl field14 = null;
        zzm field15 = null;
        byte[] bytes = null;
        boolean flag = false;
        double doubleValue = 0.0d;
        while (parcel.dataPosition() < end) {
            // Each field begins with a header int; SafeParcelReader uses it to find the size of
            // the payload that follows.
            int header = parcel.readInt();
            // The field id is held in the low 16 bits of the header.
            switch ((char) header) {
                case 2:
                    intField2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    stringField3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    intField5 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    points = SafeParcelReader.createTypedArray(parcel, header, Point.CREATOR);
                    break;
                case 7:
                    field7 = SafeParcelReader.createParcelable(parcel, header, zzn.CREATOR);
                    break;
                case 8:
                    field8 = SafeParcelReader.createParcelable(parcel, header, zzq.CREATOR);
                    break;
                case 9:
                    field9 = SafeParcelReader.createParcelable(parcel, header, zzr.CREATOR);
                    break;
                case 10:
                    field10 = SafeParcelReader.createParcelable(parcel, header, zzt.CREATOR);
                    break;
                case 11:
                    field11 = SafeParcelReader.createParcelable(parcel, header, zzs.CREATOR);
                    break;
                case 12:
                    field12 = SafeParcelReader.createParcelable(parcel, header, zzo.CREATOR);
                    break;
                case 13:
                    field13 = SafeParcelReader.createParcelable(parcel, header, zzk.CREATOR);
                    break;
                case 14:
                    field14 = SafeParcelReader.createParcelable(parcel, header, zzl.CREATOR);
                    break;
                case 15:
                    field15 = SafeParcelReader.createParcelable(parcel, header, zzm.CREATOR);
                    break;
                case 16:
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 17:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 18:
                    doubleValue = SafeParcelReader.readDouble(parcel, header);
                    break;
                default:
                    // Skipping by the encoded size keeps the loop aligned on the next field
                    // header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the position is not exactly at the end, for example when a field's payload ran
        // past the declared object size.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow the constructor's order, not the field id order: intField5 comes
        // after both strings.
        return new zzu(intField2, stringField3, stringField4, intField5, points, field7, field8, field9, field10, field11, field12, field13, field14, field15, bytes, flag, doubleValue);
    }
}
