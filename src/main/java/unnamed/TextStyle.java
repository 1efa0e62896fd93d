/*
 * Mutable text style in which -1, null, a false has-flag or Float.MAX_VALUE marks an attribute as
 * unset. inheritFrom fills only the unset attributes from another style, and getStyleFlags packs
 * italic and underline into a bitmask.
 */
package unnamed;

import android.text.Layout;

public final class TextStyle {

    public int bold;
    public int backgroundColor;
    public int fontColor;
    public String fontFamily;
    public String fontFeatures;
    public float fontSize;
    public int fontSizeUnit;
    public boolean hasBackgroundColor;
    public boolean hasFontColor;
    public int italic;
    public int linethrough;
    public int textCombine;
    public Layout.Alignment alignment;
    public Layout.Alignment alignmentExtra;
    public RubyAnnotation rubyAnnotation;
    public int underline;
    public int rubyPosition;

    public int verticalType;
    public float lineHeight;

    /**
     * These sentinels let inheritFrom tell unset from a real 0. Colours use hasFontColor and
     * hasBackgroundColor instead, and fontSize uses fontSizeUnit.
     */
    public TextStyle() {
        bold = -1;
        linethrough = -1;
        italic = -1;
        underline = -1;
        fontSizeUnit = -1;
        rubyPosition = -1;
        textCombine = -1;
        verticalType = -1;
        lineHeight = Float.MAX_VALUE;
    }

    /**
     * Values already set here always win. A null style leaves this unchanged, and this is returned
     * either way so calls can be chained up a hierarchy.
     */
    public final TextStyle inheritFrom(TextStyle style) {
        if (style != null) {
            // A colour is copied only when the parent really has one, so a parent's default 0 is
            // never taken.
            if (!hasFontColor && style.hasFontColor) {
                fontColor = style.fontColor;
                hasFontColor = true;
            }
            if (italic == -1) {
                italic = style.italic;
            }
            if (underline == -1) {
                underline = style.underline;
            }
            if (fontFamily == null) {
                fontFamily = style.fontFamily;
            }
            if (bold == -1) {
                bold = style.bold;
            }
            if (linethrough == -1) {
                linethrough = style.linethrough;
            }
            if (textCombine == -1) {
                textCombine = style.textCombine;
            }
            if (alignment == null) {
                alignment = style.alignment;
            }
            if (alignmentExtra == null) {
                alignmentExtra = style.alignmentExtra;
            }
            if (verticalType == -1) {
                verticalType = style.verticalType;
            }
            // Size and unit are copied as a pair, so a fontSize set here without a unit is
            // overwritten by the parent's size.
            if (fontSizeUnit == -1) {
                fontSizeUnit = style.fontSizeUnit;
                fontSize = style.fontSize;
            }
            if (rubyAnnotation == null) {
                rubyAnnotation = style.rubyAnnotation;
            }
            if (lineHeight == Float.MAX_VALUE) {
                lineHeight = style.lineHeight;
            }
            if (!hasBackgroundColor && style.hasBackgroundColor) {
                backgroundColor = style.backgroundColor;
                hasBackgroundColor = true;
            }
            if (rubyPosition == -1) {
                rubyPosition = style.rubyPosition;
            }
        }
        return this;

    }

    /**
     * Returns -1 when italic and underline are both unset; otherwise 1 means italic and 2 means
     * underline, and an unset one counts as off. For example, italic=1 with underline=-1 gives 1,
     * and both on gives 3. Bold plays no part.
     */
    public final int getStyleFlags() {
        if (italic == -1 && underline == -1) {
            return -1;
        }
        return (italic == 1 ? 1 : 0) | (underline == 1 ? 2 : 0);
    }
}
