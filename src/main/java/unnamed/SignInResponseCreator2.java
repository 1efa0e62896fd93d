/*
 * Rebuilds a zai from a safe-parcelable parcel by reading field headers until the object's end
 * offset. Field 1 is an int, field 2 is a nested zat parcelable, and any other field is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.zat;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInResponseCreator2 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    int i = 0;
    zat zatVar = null;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = parcel.readInt();
      char fieldId = (char) readHeader;
      if (fieldId == 1) {
        i = SafeParcelReader.readInt(parcel, readHeader);
      } else if (fieldId != 2) {
        SafeParcelReader.skipUnknownField(parcel, readHeader);
      } else {
        zatVar = SafeParcelReader.createParcelable(parcel, readHeader, zat.CREATOR);
      }
    }
    // Throws if reading did not stop exactly at the declared end. Fields missing from the parcel
    // keep their defaults of 0 and null.
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    return new zai(i, zatVar);
  }

  @Override
  public final Object[] newArray(int i) {
    return new zai[i];
  }
}
