package unnamed;

public interface Destroyable {
    /**
     * Takes a zero-argument function that produces ct7.
     */
    void destroy(bf2<ct7> function0);
}
