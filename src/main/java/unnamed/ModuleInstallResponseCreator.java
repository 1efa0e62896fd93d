/*
 * Rebuilds a ModuleInstallResponse from a Parcel with SafeParcelReader: field 1 is read as an int
 * and field 2 as a boolean, unknown fields are skipped, and 0 and false remain when a field is
 * absent.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ModuleInstallResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean z = false;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header hold the field id, which the char cast extracts.
            char fieldId = (char) header;
            if (fieldId == 1) {
                i = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                z = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        // Throws if reading stopped anywhere other than the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ModuleInstallResponse(i, z);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ModuleInstallResponse[i];
    }
}
