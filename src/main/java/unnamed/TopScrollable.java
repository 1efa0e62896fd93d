/*
 * Implemented by views that a caller can ask to return their content to its start position.
 */
package unnamed;

/**
 * 滚动到顶部
 */
public interface TopScrollable {

    void scrollToTop();
}
