/*
 * Narrows the inherited substitute method so that it returns a Directive.
 */
package unnamed;

public interface ExtendedDescriptorSource extends DirectiveDescriptorSource {
    @Override
    Directive substitute();
}
