package unnamed;

public interface ValueProvider3 {
    /**
     * Supplies an ImageSource on demand, with no arguments.
     */
    ImageSource getValue();
}
