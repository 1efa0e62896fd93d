/*
 * Value holder for a possibly null list of FreControlRuleJson. Its equals, hashCode and toString
 * are data-class style and depend only on that list.
 */
package unnamed;

import com.hihonor.hosmananger.frecontrol.data.FreControlRuleJson;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FreControlRuleInfo {

    public final List<FreControlRuleJson> freControlRuleList;

    public FreControlRuleInfo(List<FreControlRuleJson> list) {
        this.freControlRuleList = list;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder newStringBuilder = RecallUtils.newStringBuilder("FreControlRuleInfo(freControlRuleList=");
        // Example: a list [a, b] gives "FreControlRuleInfo(freControlRuleList=[a, b])", and a null
        // list gives "FreControlRuleInfo(freControlRuleList=null)".
        return StringBuilders.appendChar(newStringBuilder, String.valueOf(this.freControlRuleList), ')');
    }

    @Override // java.lang.Object
    public final int hashCode() {
        List<FreControlRuleJson> list = this.freControlRuleList;
        // A null list hashes to 0, which stays consistent with equals, where two null lists
        // compare equal through areEqual.
        return list == null ? 0 : list.hashCode();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FreControlRuleInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.freControlRuleList, ((FreControlRuleInfo) obj).freControlRuleList);
    }
}
