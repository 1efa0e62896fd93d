package unnamed;

/**
 * Marker type: adds no members to DeclarationDescriptor.
 */
public interface ScopeTag extends DeclarationDescriptor {
}
