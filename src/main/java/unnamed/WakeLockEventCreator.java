/*
 * Parcelable.Creator that rebuilds a WakeLockEvent from safe-parcel data. It reads the object
 * header to find where the object ends, then reads one field header at a time and dispatches on
 * its id until that end. Ids it does not know are skipped, and at the end it checks that reading
 * stopped exactly at the end position. Fields missing from the parcel keep 0, false or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.stats.WakeLockEvent;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class WakeLockEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the parcel position where this object's fields end.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long timeMillis = 0L;
        long elapsedRealtime = 0L;
        long timeout = 0L;
        int versionCode = 0;
        int eventType = 0;
        int wakeLockType = 0;
        int deviceState = 0;
        boolean heldAtRelease = false;
        String wakeLockName = null;
        ArrayList<String> callingPackages = null;
        String eventKey = null;
        String secondaryWakeLockName = null;
        String hostPackageName = null;
        String codePackage = null;
        float beginPowerPercentage = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast keeps the low 16 bits, the field id, while the full header still goes to
            // the readers for the size: header 0x00080002 is field 2 with 8 bytes.
            switch ((char) header) {
                // Ids 3, 7 and 9 have no case and fall to the default skip.
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    timeMillis = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    wakeLockName = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    wakeLockType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    callingPackages = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 8:
                    elapsedRealtime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 10:
                    secondaryWakeLockName = SafeParcelReader.createString(parcel, header);
                    break;
                case 11:
                    eventType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 12:
                    eventKey = SafeParcelReader.createString(parcel, header);
                    break;
                case 13:
                    hostPackageName = SafeParcelReader.createString(parcel, header);
                    break;
                case 14:
                    deviceState = SafeParcelReader.readInt(parcel, header);
                    break;
                case 15:
                    beginPowerPercentage = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 16:
                    timeout = SafeParcelReader.readLong(parcel, header);
                    break;
                case 17:
                    codePackage = SafeParcelReader.createString(parcel, header);
                    break;
                case 18:
                    heldAtRelease = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their encoded size, so extra fields from a writer
                    // do not break reading.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the read position does not land exactly on the end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor order differs from the field id order, so a new field must be placed by
        // constructor position, not by id.
        return new WakeLockEvent(versionCode, timeMillis, eventType, wakeLockName, wakeLockType, callingPackages, eventKey, elapsedRealtime, deviceState, secondaryWakeLockName, hostPackageName, beginPowerPercentage, timeout, codePackage, heldAtRelease);
    }

    @Override
    public final Object[] newArray(int size) {
        // Sized array typed as WakeLockEvent for Parcel's array reads.
        return new WakeLockEvent[size];
    }
}
