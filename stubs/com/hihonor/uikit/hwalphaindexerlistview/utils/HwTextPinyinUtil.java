// Stand-in for an unserved vendor UI kit: HwTextPinyinUtil; without a pinyin table it gives the text back unchanged.
package com.hihonor.uikit.hwalphaindexerlistview.utils;

public class HwTextPinyinUtil {
    private static final HwTextPinyinUtil INSTANCE = new HwTextPinyinUtil();
    public static HwTextPinyinUtil getInstance() { return INSTANCE; }
    public String convert(String text) { return text == null ? "" : text; }
}
