package unnamed;

// Interface for providing a Kotlin type.
public interface TypeProvider {
    /**
     * Implementations return the KotlinType they stand for.
     */
    KotlinType getType();
}
