package unnamed;

/**
 * Interface to get text.
 */
public interface TextProvider {

    /**
     * Gets text.
     *
     * @return text
     */
    CharSequence getText();
}
