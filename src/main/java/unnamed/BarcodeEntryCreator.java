package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzan;

public final class BarcodeEntryCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int j = SafeParcelReader.validateObjectHeader(parcel);
      int prefix = 0;
      int typeId = 0;
      int valueFormat = 0;
      int signal = 0;

      long creationTime = 0;
      while (parcel.dataPosition() < j) {
         int i = parcel.readInt();
         switch ((char)i) {
            case '\u0002':
               prefix = SafeParcelReader.readInt(parcel, i);
               break;
            case '\u0003':
               typeId = SafeParcelReader.readInt(parcel, i);
               break;
            case '\u0004':
               valueFormat = SafeParcelReader.readInt(parcel, i);
               break;
            case '\u0005':
               creationTime = SafeParcelReader.readLong(parcel, i);
               break;
            case '\u0006':
               signal = SafeParcelReader.readInt(parcel, i);
               break;
            default:
               SafeParcelReader.skipUnknownField(parcel, i);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, j);
      return new zzan(prefix, typeId, valueFormat, creationTime, signal);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zzan[size];
   }
}
