/*
 * Reads and writes an Integer field of an AutoParcelable through reflection, framed by a header of
 * size 4.
 */
package unnamed;

import android.os.Parcel;

import com.huawei.appgallery.coreservice.internal.support.parcelable.AutoParcelable;

import java.lang.reflect.Field;
import java.util.Map;

// Integer类型序列化
public final class IntegerFieldParcelHandler implements ParcelFieldHandler {

    @Override
    public final void readField(AutoParcelable parcelable, Field field, Parcel parcel,
                          int i, Map map)
            throws IllegalAccessException {
        ParcelHeaderUtils.readHeader(parcel, i, 4);
        field.set(parcelable, parcel.readInt());
    }

    @Override
    public final void writeField(Parcel parcel, Field field, int i, Object obj, int i2, boolean z) {
        Integer value = (Integer) obj;
        // A null value writes nothing, not even a header, so the field is absent from the parcel.
        if (value == null) return;
        HelperFunctions.writeHeader(parcel, i, 4);
        parcel.writeInt(value);
    }
}
