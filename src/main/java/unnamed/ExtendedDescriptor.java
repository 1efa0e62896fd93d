/*
 * Combines three descriptor interfaces and adds getMetadata, which returns a ProductCatalog.
 */
package unnamed;

public interface ExtendedDescriptor extends AnnotatedDescriptor, JavaMemberInfo, DescriptorTrait {
    ProductCatalog getMetadata();
}
