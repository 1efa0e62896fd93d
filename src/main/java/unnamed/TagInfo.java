/*
 * Mutable holder pairing a name with a set of tag strings; both fields start null.
 */
package unnamed;

import java.util.Set;

public final class TagInfo {
    public String name;
    public Set<String> tags;
}
