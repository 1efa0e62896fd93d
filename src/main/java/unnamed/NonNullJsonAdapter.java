package unnamed;

import java.io.IOException;

/**
 * Wraps a delegate and rejects null both when reading and when writing, reporting the JSON path
 * where it occurred.
 */
public final class NonNullJsonAdapter<T> extends ki3<T> {
    public final ki3<T> delegate;

    @Override
    public final void toJson(gj3 jsonWriter, T t) throws IOException {
        if (t != null) {
            this.delegate.toJson(jsonWriter, t);
        } else {
            throw new ri3(StringBuilderFactory.create("Unexpected null at ").append(jsonWriter.getPath()).toString());
        }
    }

    @Override
    public final String toString() {
        return this.delegate + ".nonNull()";
    }

    public NonNullJsonAdapter(ki3<T> scopeOwner) {
        this.delegate = scopeOwner;
    }

    @Override
    public final T fromJson(wi3 jsonReader) throws IOException {
        // A JSON null token throws before the delegate reads anything.
        if (jsonReader.J() != wi3.b.NULL) {
            return this.delegate.fromJson(jsonReader);
        }
        throw new ri3(StringBuilderFactory.create("Unexpected null at ").append(jsonReader.getPath()).toString());
    }
}
