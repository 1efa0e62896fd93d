/*
 * A BaseStyle subclass that adds only its shared INSTANCE.
 */
package unnamed;

public final class MetadataDecoder
        extends BaseStyle {
    public static final MetadataDecoder INSTANCE = new MetadataDecoder();
}
