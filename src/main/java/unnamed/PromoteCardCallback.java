/*
 * Contract for sending promote-card feedback for a list of items and returning an int; it extends
 * ContextInitializer.
 */
package unnamed;

import java.util.List;

public interface PromoteCardCallback<T, R, O> extends ContextInitializer {
    int sendPromoteCardFeedBack(List<O> list);
}
