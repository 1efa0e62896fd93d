package unnamed;

/**
 * Pairwise boolean test on two ExtensionApi values, defined by each implementer.
 */
public interface ItemComparator2 {
    boolean compare(ExtensionApi extensionApi, ExtensionApi extensionApi2);
}
