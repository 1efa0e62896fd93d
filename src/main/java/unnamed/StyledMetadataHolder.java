/*
 * BaseStyle subclass that adds one mutable FontSource field.
 */
package unnamed;

public final class StyledMetadataHolder extends BaseStyle {
    public FontSource font;
}
