/*
 * Final ViewModelBase subclass that adds no members and overrides nothing.
 */
package unnamed;

public final class PlaceholderViewModel extends ViewModelBase {
}
