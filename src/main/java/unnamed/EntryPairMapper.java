package unnamed;

import java.util.Map;

public final class EntryPairMapper extends bw3 implements ef2 {
    public static final EntryPairMapper INSTANCE = new EntryPairMapper();

    public EntryPairMapper() {
        super(1);
    }

    /**
     * Converts a string map entry into an EntryTuple of key and value, passing null as the third
     * argument.
     */
    public final Object invoke(Object obj) {
        Map.Entry<String, String> entry = (Map.Entry) obj;
        id3.g(entry, "it");
        return new EntryTuple(entry.getKey(), entry.getValue(), null);
    }
}
