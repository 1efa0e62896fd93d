/*
 * Rebuilds a zzt from a parcel in SafeParcelReader's tagged-field layout. Each field header is
 * read, dispatched on its id and decoded, and the three values are passed to the zzt constructor
 * in id order.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzt;

/**
 * Rebuilds a zzt from a parcel of fields tagged with ids.
 */
public final class PairCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // The returned value is the parcel position where this object's data ends, and the loop
      // stops there.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String mainScript = null;
      String language = null;
      int symbolStart = 0;

      while(parcel.dataPosition() < end) {
         int param = parcel.readInt();
          // The low 16 bits of the header hold the field id
          switch ((char) param) {
              case 1:
                  mainScript = SafeParcelReader.createString(parcel, param);
                  break;
              case 2:
                  language = SafeParcelReader.createString(parcel, param);
                  break;
              case 3:
                  symbolStart = SafeParcelReader.readInt(parcel, param);
                  break;
              default:
                  // An unrecognised id is skipped using the size in its header, so the remaining
                  // fields still line up.
                  SafeParcelReader.skipUnknownField(parcel, param);
                  break;
          }
      }

      // This throws if reading stopped anywhere other than the recorded end.
      SafeParcelReader.ensureAtEnd(parcel, end);
      // Ids missing from the parcel leave the defaults null, null and 0.
      return new zzt(mainScript, language, symbolStart);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zzt[size];
   }
}
