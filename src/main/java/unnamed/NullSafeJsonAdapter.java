package unnamed;

import java.io.IOException;

public final class NullSafeJsonAdapter<T> extends ki3<T> {
    public final ki3<T> delegate;

    public NullSafeJsonAdapter(ki3<T> delegate) {
        this.delegate = delegate;
    }

    /**
     * A JSON null is consumed and returned as null, so the delegate only ever reads non-null
     * values.
     */
    @Override
    public final T fromJson(JsonReader3 reader) throws IOException {
        if (reader.J() == JsonReader3.b.NULL) {
            reader.E();
            return null;
        }
        return this.delegate.fromJson(reader);
    }

    @Override
    public final void toJson(JsonWriter2 jsonWriter, T value) throws IOException {
        // The delegate is never handed null; null values are written through u instead.
        if (value == null) {
            jsonWriter.u();
        } else {
            this.delegate.toJson(jsonWriter, value);
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.delegate + ".nullSafe()";
    }
}
