package unnamed;

public final class ServiceTabConfig {
    /**
     * Names the JSON reader selects by. A match yields its position in this list.
     */
    public static JsonReader2.Options options = JsonReader2.Options.of("nm", "hd", "it");
}
