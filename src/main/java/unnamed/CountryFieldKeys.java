/*
 * Read-only set of four country-related field keys; the anonymous HashSet fills itself before it
 * is wrapped, so later changes throw UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CountryFieldKeys {
    public static final Set<String> countryKeys = Collections.unmodifiableSet(new HashSet<String>(16) {
        {
            add("ser_country");
            add("reg_country");
            add("issue_country");
            add("geo_ip");
        }
    });
}
