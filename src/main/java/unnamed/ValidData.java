package unnamed;

/**
 * A list that decides for itself whether it holds data worth showing (the rank state observer asks
 * it instead of checking for emptiness).
 */
public interface ValidData {
    boolean isValidData();
}
