package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

public final class ModuleInstallStatusUpdateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Long secondLong = null;
        int errorCode = 0;

        int state = 0;


        Long firstLong = null;
        int progress = 0;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    state = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0002':
                    errorCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0003':
                    firstLong = SafeParcelReader.readLongObject(parcel, header);
                    break;
                case '\u0004':
                    secondLong = SafeParcelReader.readLongObject(parcel, header);
                    break;
                case '\u0005':
                    progress = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;

            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ModuleInstallStatusUpdate(state, errorCode, firstLong, secondLong, progress);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ModuleInstallStatusUpdate[size];
    }
}
