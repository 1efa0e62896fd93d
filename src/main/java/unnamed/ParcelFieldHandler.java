/*
 * Declares how one reflected field of an AutoParcelable is read from or written to a Parcel under
 * a field id. Writing also takes parcel flags and a nullable marker.
 */
package unnamed;

import android.os.Parcel;

import com.huawei.appgallery.coreservice.internal.support.parcelable.AutoParcelable;

import java.lang.reflect.Field;
import java.util.Map;

public interface ParcelFieldHandler<T> {
    void readField(AutoParcelable autoParcelable, Field field, Parcel parcel, int fieldId, Map<String, String> map) throws IllegalAccessException;

    void writeField(Parcel parcel, Field field, int fieldId, T value, int flags, boolean nullable);
}
