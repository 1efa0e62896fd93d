/*
 * Reads and writes a long field of an AutoParcelable through reflection, with a header sized at 8
 * bytes for the given field id.
 */
package unnamed;

import android.os.Parcel;

import com.huawei.appgallery.coreservice.internal.support.parcelable.AutoParcelable;

import java.lang.reflect.Field;
import java.util.Map;

public final class LongParcelFieldHandler implements ParcelFieldHandler {
	@Override
	public final void readField(AutoParcelable autoParcelable, Field field, Parcel parcel, int fieldId, Map map)
			throws IllegalAccessException {
		ParcelUtils.readHeader(parcel, fieldId, 8);
		field.set(autoParcelable, Long.valueOf(parcel.readLong()));
	}

	@Override
	public final void writeField(Parcel parcel, Field field, int fieldId, Object obj, int flags, boolean flag) {
		Long value = (Long) obj;
		// A null Long writes nothing at all, neither header nor value.
		if (value != null) {
			xc8.i(parcel, fieldId, 8);
			parcel.writeLong(value.longValue());
		}
	}
}
