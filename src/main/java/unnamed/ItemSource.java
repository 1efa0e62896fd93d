/*
 * Abstract source whose subclasses supply a list of SubjectPageModel items.
 */
package unnamed;

import java.util.List;

public abstract class ItemSource {
    public abstract List<SubjectPageModel> getItems();
}
