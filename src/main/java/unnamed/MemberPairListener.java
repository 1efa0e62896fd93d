/*
 * Callback interface that receives two lists of exposure items in which mismatches are reported.
 */
package unnamed;

import java.util.List;

public interface MemberPairListener {
    void reportMismatches(List<? extends ExposureItem> first, List<? extends ExposureItem> second);
}
