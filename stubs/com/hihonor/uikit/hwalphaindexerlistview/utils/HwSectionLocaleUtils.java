// Stand-in for an unserved vendor UI kit: HwSectionLocaleUtils; the section label of a text is its first letter (A-Z), else "#".
package com.hihonor.uikit.hwalphaindexerlistview.utils;

public class HwSectionLocaleUtils {
    private static final HwSectionLocaleUtils INSTANCE = new HwSectionLocaleUtils();
    public static HwSectionLocaleUtils getInstance() { return INSTANCE; }
    public String getLabel(String text) {
        if (text == null || text.isEmpty()) return "#";
        char c = Character.toUpperCase(text.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
