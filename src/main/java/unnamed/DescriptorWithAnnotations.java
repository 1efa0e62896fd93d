/*
 * Marker type joining AnnotatedDescriptor and DeclarationElement, declaring nothing itself.
 */
package unnamed;

public interface DescriptorWithAnnotations extends AnnotatedDescriptor, DeclarationElement {
}
