/*
 * Per-position lookup of text, enabled state and a string value.
 */
package unnamed;

/**
 * 字符串解析器接口，定义了获取文本、判断是否启用、获取字符串的方法。
 */
public interface StringResolver {
    String getText(int position);

    boolean isEnabled(int position);

    String getString(int position);
}
