/*
 * Bundles an extension registry with the protobuf extensions that attach annotation lists to each
 * kind of metadata message. For enumEntryDetailIndex the extension holds a single argument value
 * instead of a list. The constructor accepts raw Extension types, so the typed fields are assigned
 * unchecked, and all fields are final, so an instance never changes after construction.
 */
package unnamed;

import java.util.List;

public class DescriptorIndex {
    public final ExtensionRegistry components;
    public final AbstractMessage.Extension<ProtoMessage2, List<AnnotationData>> packageIndex;
    public final AbstractMessage.Extension<PageItem, List<AnnotationData>> classIndex;
    public final AbstractMessage.Extension<FunctionData, List<AnnotationData>> functionIndex;
    public final AbstractMessage.Extension<FunctionData, List<AnnotationData>> propertyIndex;
    public final AbstractMessage.Extension<KProperty2, List<AnnotationData>> typeIndex;
    public final AbstractMessage.Extension<KProperty2, List<AnnotationData>> typeAliasIndex;
    public final AbstractMessage.Extension<KProperty2, List<AnnotationData>> constructorIndex;
    public final AbstractMessage.Extension<KProperty2, List<AnnotationData>> nestedClassIndex;
    public final AbstractMessage.Extension<KProperty2, List<AnnotationData>> enumEntryIndex;
    public final AbstractMessage.Extension<KProperty2, List<AnnotationData>> pluginIndex;
    public final AbstractMessage.Extension<ValueParameterData, List<AnnotationData>> valueParameterIndex;
    /**
     * Unlike the other index fields, this one maps to a single AnnotationData.Argument.Value
     * rather than a list.
     */
    public final AbstractMessage.Extension<KProperty2, AnnotationData.Argument.Value> enumEntryDetailIndex;
    public final AbstractMessage.Extension<Item, List<AnnotationData>> annotationIndex;
    public final AbstractMessage.Extension<ServiceItem, List<AnnotationData>> typeParameterIndex;
    public final AbstractMessage.Extension<ListConfig, List<AnnotationData>> qualifiedTypeIndex;

    /**
     * Arguments are matched to fields strictly by position. Swapping two Extension arguments
     * compiles without complaint but stores them in the wrong fields.
     */
    public DescriptorIndex(ExtensionRegistry extensionRegistry, AbstractMessage.Extension ignoredIndex, AbstractMessage.Extension packageIndex, AbstractMessage.Extension classIndex, AbstractMessage.Extension functionIndex, AbstractMessage.Extension typeIndex, AbstractMessage.Extension typeAliasIndex, AbstractMessage.Extension constructorIndex, AbstractMessage.Extension valueParameterIndex, AbstractMessage.Extension enumEntryDetailIndex, AbstractMessage.Extension annotationIndex, AbstractMessage.Extension typeParameterIndex, AbstractMessage.Extension qualifiedTypeIndex) {
        this.components = extensionRegistry;
        this.packageIndex = packageIndex;
        this.classIndex = classIndex;
        this.functionIndex = functionIndex;
        // propertyIndex, nestedClassIndex, enumEntryIndex and pluginIndex have no constructor
        // argument. They are null on every instance, so readers must handle null for them.
        this.propertyIndex = null;
        this.typeIndex = typeIndex;
        this.typeAliasIndex = typeAliasIndex;
        this.constructorIndex = constructorIndex;
        this.nestedClassIndex = null;
        this.enumEntryIndex = null;
        this.pluginIndex = null;
        this.valueParameterIndex = valueParameterIndex;
        this.enumEntryDetailIndex = enumEntryDetailIndex;
        this.annotationIndex = annotationIndex;
        this.typeParameterIndex = typeParameterIndex;
        this.qualifiedTypeIndex = qualifiedTypeIndex;
    }
}
