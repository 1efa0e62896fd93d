/*
 * Wraps a Moshi JsonAdapter so that JSON null is handled here and the delegate only ever sees
 * non-null values, in reading and writing alike. toString appends ".nullSafe()" to the delegate's
 * text.
 */
package unnamed;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class NullSafeJsonAdapter<T> extends JsonAdapter<T> {
    public final JsonAdapter<T> delegate;

    public NullSafeJsonAdapter(JsonAdapter<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final T fromJson(JsonReader reader) throws IOException {
        // The null token is consumed with nextNull, so the reader moves past it before null is
        // returned.
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            return null;
        }
        return this.delegate.fromJson(reader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, T value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else {
            this.delegate.toJson(jsonWriter, value);
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.delegate + ".nullSafe()";
    }
}
