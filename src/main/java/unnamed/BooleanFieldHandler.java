/*
 * Reads and writes a boolean field as a 4-byte int. Reading checks that 4 bytes are available at
 * pos and stores whether the int is non-zero. Writing emits a size-4 header and then 1 or 0, and a
 * null value writes nothing.
 */
package unnamed;

import android.os.Parcel;

import com.huawei.appgallery.coreservice.internal.support.parcelable.AutoParcelable;

import java.lang.reflect.Field;
import java.util.Map;

public final class BooleanFieldHandler implements ParcelFieldHandler {
    @Override
    public final void readField(AutoParcelable target, Field field, Parcel parcel, int pos, Map creatorMap) throws IllegalAccessException {
        ParcelReader.checkSize(parcel, pos, 4);
        field.set(target, parcel.readInt() != 0);
    }

    @Override
    public final void writeField(Parcel parcel, Field field, int flags, Object obj, int i, boolean z) {
        Boolean bool = (Boolean) obj;
        if (bool != null) {
            ParcelWriter.writeHeader(parcel, flags, 4);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
    }
}
