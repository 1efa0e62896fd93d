package unnamed;

import java.util.Map;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EntryPairMapper extends Lambda implements Function1 {
    public static final EntryPairMapper INSTANCE = new EntryPairMapper();

    public EntryPairMapper() {
        super(1);
    }

    /**
     * Converts a string map entry into a Triple of key and value, passing null as the third
     * argument.
     */
    public final Object invoke(Object obj) {
        Map.Entry<String, String> entry = (Map.Entry) obj;
        Intrinsics.checkNotNullParameter(entry, "it");
        return new Triple(entry.getKey(), entry.getValue(), null);
    }
}
