/*
 * A one-argument Kotlin function that turns each map entry into a Triple of the entry's key, its
 * value and the Converter captured at construction.
 */
package unnamed;

import java.util.Map;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 将每个Map.Entry转为MappedEntry，进一步处理。
 */
public final class EntryMapper extends Lambda implements Function1 {
    public final Converter mapperContext;

    public EntryMapper(Converter dataMapper) {
        super(1);
        this.mapperContext = dataMapper;
    }

    @Override
    public Object invoke(Object o) {
        Map.Entry entry = (Map.Entry) o;
        Intrinsics.checkNotNullParameter(entry, "it");
        // Every triple produced by this instance carries the same converter object.
        return new Triple(entry.getKey(), entry.getValue(), this.mapperContext);
    }
}
