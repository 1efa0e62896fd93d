/*
 * Plain mutable holder for a name, type, integer level and tags.
 */
package unnamed;

import java.util.List;

public final class ListingInfo {

    public String name;
    public List<String> tags;
    public String type;
    public int level;

}
