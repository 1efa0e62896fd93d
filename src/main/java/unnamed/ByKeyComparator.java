/*
 * Shared comparator that orders ConfigurationStore option keys by the natural compareTo order of
 * their ids.
 */
package unnamed;

import java.util.Comparator;

public final class ByKeyComparator implements Comparator {
    public static final ByKeyComparator INSTANCE = new ByKeyComparator();

    /**
     * Both arguments must be OptionKey instances, or the casts throw ClassCastException.
     */
    public final int compare(Object t, Object t2) {
        ConfigurationStore.OptionKey optionKey = (ConfigurationStore.OptionKey) t;
        ConfigurationStore.OptionKey optionKey2 = (ConfigurationStore.OptionKey) t2;
        ByKeyComparator comparator = Constants.SORT_KEY;
        return optionKey.getId().compareTo(optionKey2.getId());
    }
}
