/*
 * Value holder for a possibly null list of link infos, with equality, hash and text form all
 * driven by that single list.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner.LinkInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LinkListWrapper {
    public final List<LinkInfo> linkList;

    public LinkListWrapper() {
        // The no-argument form leaves the list null; equals then treats two null lists as equal,
        // and hashCode gives 0.
        this.linkList = null;
    }

    public LinkListWrapper(List<LinkInfo> list) {
        this.linkList = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkListWrapper)) {
            return false;
        }
        LinkListWrapper linkListWrapper = (LinkListWrapper) obj;
        if (!Intrinsics.areEqual(this.linkList, linkListWrapper.linkList)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        List<LinkInfo> list = this.linkList;
        return list == null ? 0 : list.hashCode();
    }

    public final String toString() {
        return "LinkList(linkList=" + this.linkList + ")";
    }
}
