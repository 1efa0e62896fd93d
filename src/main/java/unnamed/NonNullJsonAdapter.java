/*
 * Moshi adapter wrapper that rejects JSON null in both directions. Writing a null value or reading
 * a NULL token throws JsonDataException naming the current JSON path. Every other value goes
 * straight to the delegate.
 */
package unnamed;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class NonNullJsonAdapter<T> extends JsonAdapter<T> {
    public final JsonAdapter<T> delegate;

    @Override
    public final void toJson(JsonWriter jsonWriter, T t) throws IOException {
        if (t != null) {
            this.delegate.toJson(jsonWriter, t);
        } else {
            throw new JsonDataException(StringBuilderFactory.create("Unexpected null at ").append(jsonWriter.getPath()).toString());
        }
    }

    @Override
    public final String toString() {
        return this.delegate + ".nonNull()";
    }

    public NonNullJsonAdapter(JsonAdapter<T> scopeOwner) {
        this.delegate = scopeOwner;
    }

    @Override
    public final T fromJson(JsonReader jsonReader) throws IOException {
        // peek only inspects the next token without consuming it, so the delegate still reads the
        // whole value itself.
        if (jsonReader.peek() != JsonReader.Token.NULL) {
            return this.delegate.fromJson(jsonReader);
        }
        throw new JsonDataException(StringBuilderFactory.create("Unexpected null at ").append(jsonReader.getPath()).toString());
    }
}
