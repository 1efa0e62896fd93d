/*
 * Mutable holder of a section name, an attributes map and a list of TitleTagsHolder items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SectionData {
    public String name;
    public HashMap attributes = new HashMap(16);
    public List<TitleTagsHolder> items = new ArrayList(16);
}
