/*
 * Indexed sequence of Locales with a size and access to its backing object.
 */
package unnamed;

import java.util.Locale;

public interface LocaleSequence {
    Object getBacking();

    Locale get(int i);

    int size();
}
