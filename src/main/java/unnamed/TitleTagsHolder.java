package unnamed;

import java.util.Set;

/**
 * Mutable pair of a title string and a set of tag strings.
 */
public final class TitleTagsHolder {
    public String title;
    public Set<String> tags;
}
