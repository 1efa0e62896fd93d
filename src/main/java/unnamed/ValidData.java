package unnamed;

/**
 * A list or UI model that decides for itself whether it holds data worth showing (the state
 * observers ask it instead of checking for null or emptiness).
 */
public interface ValidData {
    boolean isValidData();
}
