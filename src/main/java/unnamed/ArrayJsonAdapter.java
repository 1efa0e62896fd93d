package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Reads and writes arrays as JSON arrays, converting each element with the component adapter.
 */
public final class ArrayJsonAdapter extends ki3<Object> {
    public static final ki3.e FACTORY =
            new ki3.e() {
                @Override
                public ki3<?> a(
                        Type type, Set<? extends Annotation> annotations, os4 moshi) {
                    Type elementType;
                    if (type instanceof GenericArrayType) {
                        GenericArrayType genericArrayType = (GenericArrayType) type;
                        elementType = genericArrayType.getGenericComponentType();
                    } else if (type instanceof Class<?>) {
                        Class<?> arrayClass = (Class<?>) type;
                        elementType = arrayClass.getComponentType();
                    } else {
                        elementType = null;
                    }
                    if (elementType == null) return null;

                    if (!annotations.isEmpty()) return null;

                    Class<?> elementClass = pr7.c(elementType);
                    ki3<Object> elementAdapter = moshi.b(elementType);

                    return new ArrayJsonAdapter(elementClass, elementAdapter).nullSafe();
                }
            };

    public final Class<?> componentType;
    public final ki3<Object> componentAdapter;

    public ArrayJsonAdapter(Class<?> componentType, ki3<Object> componentAdapter) {
        this.componentType = componentType;
        this.componentAdapter = componentAdapter;
    }

    @Override
    public Object fromJson(wi3 reader) throws IOException {
        List<Object> list = new ArrayList<>();
        reader.a();
        while (reader.p()) {
            list.add(componentAdapter.fromJson(reader));
        }
        reader.e();

        Object array = Array.newInstance(componentType, list.size());
        for (int i = 0; i < list.size(); i++) {
            Array.set(array, i, list.get(i));
        }
        return array;
    }

    @Override
    public void toJson(gj3 writer, Object value) throws IOException {
        writer.a();
        for (int i = 0, size = Array.getLength(value); i < size; i++) {
            componentAdapter.toJson(writer, Array.get(value, i));
        }
        writer.k();
    }

    @Override
    public String toString() {
        return componentAdapter + ".array()";
    }
}
