/*
 * Immutable value holding a time string, a refresh flag, a list of items and a home-page model,
 * exposed through WeiboModelProvider. Equality and hash cover all four fields, and the list and
 * home-page model may be null.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WeiboModel implements WeiboModelProvider {

    public final String time;
    public final boolean refresh;
    public final List<WeiboItemsModel> weiboItems;
    public final HomePageModel homePage;

    @Override
    public List<WeiboItemsModel> getWeiboItems() {
        return this.weiboItems;
    }

    @Override
    public Object getHomePageModel() {
        // Returned as Object to match the provider signature; the value is the stored
        // HomePageModel.
        return this.homePage;
    }

    public WeiboModel(String str, boolean z, List<WeiboItemsModel> list, HomePageModel homePageModel) {
        // Only time is checked for null, which hashCode relies on since it calls time.hashCode()
        // directly.
        Intrinsics.checkNotNullParameter(str, "time");
        this.time = str;
        this.refresh = z;
        this.weiboItems = list;
        this.homePage = homePageModel;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeiboModel)) {
            return false;
        }
        WeiboModel other = (WeiboModel) obj;
        if (!Intrinsics.areEqual(this.time, other.time) || this.refresh != other.refresh || !Intrinsics.areEqual(this.weiboItems, other.weiboItems) || !Intrinsics.areEqual(this.homePage, other.homePage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is ((time * 31 + refresh) * 31 + items) * 31 + homePage, where false, a null list
        // and a null home page count as 0 and true as 1.
        int hashCode = ((this.time.hashCode() * 31) + (this.refresh ? 1 : 0)) * 31;
        List<WeiboItemsModel> list = this.weiboItems;
        int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        HomePageModel homePageModel = this.homePage;
        return hashCode2 + (homePageModel != null ? homePageModel.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The labels weiboItemsModel and homePageModel differ from the field names weiboItems and
        // homePage.
        return "WeiboModel(time=" + this.time + ", refresh=" + this.refresh + ", weiboItemsModel=" + this.weiboItems + ", homePageModel=" + this.homePage + ")";
    }
}
