/*
 * Declares no members, so all of its state and behaviour come from PlaceholderBase.
 */
package unnamed;

public final class DefaultPlaceholder extends PlaceholderBase {
}
