/*
 * Binds generic data with options, or one element with its position, siblings and parent.
 */
package unnamed;

import java.util.List;

public interface CardBinder {

    <T> void bindData(T data, BindOptions options);

    void bindItem(VirtualElement item, int position, List<VirtualElement> items, VirtualElement parent);
}
