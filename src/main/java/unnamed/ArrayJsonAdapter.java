/*
 * Moshi factory and adapter that map Java array types to JSON arrays. The factory finds the
 * component type of a generic array type or an array class. It declines non-array types and
 * annotated uses, fetches the element adapter from Moshi and wraps the result in nullSafe so that
 * JSON null maps to a null array. fromJson collects the elements in a list and then copies them
 * into a typed array. toJson writes each element in index order.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

/**
 * Reads and writes arrays as JSON arrays, converting each element with the component adapter.
 */
public final class ArrayJsonAdapter extends JsonAdapter<Object> {
    public static final JsonAdapter.Factory FACTORY =
            new JsonAdapter.Factory() {
                @Override
                public JsonAdapter<?> create(
                        Type type, Set<? extends Annotation> annotations, Moshi moshi) {
                    Type elementType;
                    if (type instanceof GenericArrayType) {
                        GenericArrayType genericArrayType = (GenericArrayType) type;
                        elementType = genericArrayType.getGenericComponentType();
                    } else if (type instanceof Class<?>) {
                        Class<?> arrayClass = (Class<?>) type;
                        // getComponentType returns null for a class that is not an array, so the
                        // null check below turns down such types.
                        elementType = arrayClass.getComponentType();
                    } else {
                        elementType = null;
                    }
                    if (elementType == null) return null;

                    // Returning null lets Moshi fall through to another factory when the array
                    // type carries qualifier annotations.
                    if (!annotations.isEmpty()) return null;

                    // The raw class is what Array.newInstance needs, e.g. List<String>[] gives
                    // List.
                    Class<?> elementClass = Types.getRawType(elementType);
                    JsonAdapter<Object> elementAdapter = moshi.adapter(elementType);

                    return new ArrayJsonAdapter(elementClass, elementAdapter).nullSafe();
                }
            };

    public final Class<?> componentType;
    public final JsonAdapter<Object> componentAdapter;

    public ArrayJsonAdapter(Class<?> componentType, JsonAdapter<Object> componentAdapter) {
        this.componentType = componentType;
        this.componentAdapter = componentAdapter;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        // The length is not known until endArray, so elements are buffered before the array is
        // allocated.
        List<Object> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(componentAdapter.fromJson(reader));
        }
        reader.endArray();

        // For a primitive component such as int, Array.set unboxes each value, and a JSON null
        // element makes it throw IllegalArgumentException.
        Object array = Array.newInstance(componentType, list.size());
        for (int i = 0; i < list.size(); i++) {
            Array.set(array, i, list.get(i));
        }
        return array;
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        writer.beginArray();
        // Array.get boxes primitive elements, so the component adapter always receives objects
        // such as Integer.
        for (int i = 0, size = Array.getLength(value); i < size; i++) {
            componentAdapter.toJson(writer, Array.get(value, i));
        }
        writer.endArray();
    }

    @Override
    public String toString() {
        return componentAdapter + ".array()";
    }
}
