package unnamed;

public final class Suffixes {
    /**
     * Shared default suffix set, built once when the class loads.
     */
    public static final vi3.a DEFAULT_SUFFIXES = vi3.a.a("nm", "mm", "hd");
}
