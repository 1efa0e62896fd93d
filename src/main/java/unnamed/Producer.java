/*
 * Factory that builds an ExtendedDescriptorSource subtype from a Scope2.
 */
package unnamed;

public interface Producer<T extends ExtendedDescriptorSource> {
    T create(Scope2 scope);
}
