/*
 * Exposes the inherited DNS address list as plain strings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NameListSource extends RecommendAppEntity {
    @Override
    public final List<String> getValidAddresses() {
        ArrayList<DnsAddress> dnsAddressList = this.addressList;
        // Copies every address's value in list order, without filtering, into a new list sized to
        // match.
        ArrayList<String> values = new ArrayList<>(dnsAddressList.size());
        Iterator<DnsAddress> it = dnsAddressList.iterator();
        while (it.hasNext()) {
            values.add(it.next().value);
        }
        return values;
    }
}
