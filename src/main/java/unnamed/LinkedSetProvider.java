/*
 * Set provider whose createSet returns a new LinkedHashSet, so elements keep their insertion
 * order.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import com.squareup.moshi.JsonAdapter;

public final class LinkedSetProvider extends AbstractSetProvider {
    public LinkedSetProvider(JsonAdapter jsonAdapter) {
        super(jsonAdapter, null);
    }

    @Override
    public final Collection createSet() {
        return new LinkedHashSet<>();
    }
}
