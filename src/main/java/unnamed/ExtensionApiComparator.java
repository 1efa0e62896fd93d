/*
 * Contract for a boolean comparison between two ExtensionApi instances.
 */
package unnamed;

public interface ExtensionApiComparator {
    boolean compare(ExtensionApi extensionApi, ExtensionApi extensionApi2);
}
