/*
 * Reads and writes a Double field of an AutoParcelable through a Parcel, with a header that
 * records a payload size of 8 bytes, the size of a double.
 */
package unnamed;

import android.os.Parcel;

import com.huawei.appgallery.coreservice.internal.support.parcelable.AutoParcelable;

import java.lang.reflect.Field;
import java.util.Map;

public final class DoubleParcelHandler implements ParcelFieldHandler {
    @Override
    public final void readField(AutoParcelable autoParcelable, Field field, Parcel parcel, int header, Map map) throws IllegalAccessException {
        // The header is checked against the expected size 8 before the double is read and stored
        // into the field by reflection.
        ParcelHeaders.readHeader(parcel, header, 8);
        field.set(autoParcelable, Double.valueOf(parcel.readDouble()));
    }

    @Override
    public final void writeField(Parcel parcel, Field field, int id, Object value, int flags, boolean flag) {
        Double d = (Double) value;
        // A null value writes nothing, not even a header, so the field is simply absent from the
        // parcel.
        if (d != null) {
            ResultKt.writeHeader(parcel, id, 8);
            parcel.writeDouble(d.doubleValue());
        }
    }
}
