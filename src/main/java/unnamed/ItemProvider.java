/*
 * Supplies a list of Firebase Component entries to its caller.
 */
package unnamed;

import com.google.firebase.components.Component;
import java.util.List;

public interface ItemProvider {
    List<Component<?>> getEntries();
}
