package unnamed;

/**
 * Supplies a primary type and a secondary request builder.
 */
public interface ResultProvider {
    KotlinType getPrimary();

    AbstractRequestBuilder getSecondary();
}
