/*
 * Immutable value holding a time label, a refresh flag, an optional item list and an optional home
 * page model, exposed through the ItemProvider2 accessors. The two constructors set the flags
 * differently. The four-argument one always leaves isStopProgress false. The two-argument one
 * forces refresh and isStopProgress to true and leaves no home page model. Equality, hashing and
 * the string form all cover the same five fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DailyNewsModel implements ItemProvider2 {
    public final String time;
    public final boolean refresh;
    public final List<DailyNewsItem> dailyNewsItems;
    public final HomePageModel homePageModel;
    public final boolean isStopProgress;

    public DailyNewsModel(String time, boolean z, List items, HomePageModel homePageModel) {
        // Only time is null-checked; items and homePageModel may be null, and hashCode counts a
        // null as 0.
        Intrinsics.checkNotNullParameter(time, "time");
        this.time = time;
        this.refresh = z;
        this.dailyNewsItems = items;
        this.homePageModel = homePageModel;
        this.isStopProgress = false;
    }

    /**
     * Because isStopProgress differs, a model from this constructor never equals one from the
     * four-argument constructor, even with the same time and items.
     */
    public DailyNewsModel(String time, List items) {
        Intrinsics.checkNotNullParameter(time, "time");
        this.time = time;
        this.refresh = true;
        this.dailyNewsItems = items;
        this.homePageModel = null;
        this.isStopProgress = true;
    }

    /**
     * getValue returns the home page model, which is null for models built by the two-argument
     * constructor.
     */
    @Override
    public final Object getValue() {
        return this.homePageModel;
    }

    @Override
    public final List<DailyNewsItem> getItems() {
        return this.dailyNewsItems;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyNewsModel)) {
            return false;
        }
        DailyNewsModel dailyNewsModel = (DailyNewsModel) obj;
        if (!Intrinsics.areEqual(this.time, dailyNewsModel.time) || this.refresh != dailyNewsModel.refresh || !Intrinsics.areEqual(this.dailyNewsItems, dailyNewsModel.dailyNewsItems) || !Intrinsics.areEqual(this.homePageModel, dailyNewsModel.homePageModel) || this.isStopProgress != dailyNewsModel.isStopProgress) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are combined with the usual multiplier of 31, and each boolean adds 1 when true
        // and 0 when false; for example, refresh true adds 1 before the next multiply.
        int hashCode = ((this.time.hashCode() * 31) + (this.refresh ? 1 : 0)) * 31;
        List<DailyNewsItem> list = this.dailyNewsItems;
        int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        HomePageModel homePageModel = this.homePageModel;
        return ((hashCode2 + (homePageModel != null ? homePageModel.hashCode() : 0)) * 31) + (this.isStopProgress ? 1 : 0);
    }

    public final String toString() {
        String str = this.time;
        boolean z = this.refresh;
        List<DailyNewsItem> list = this.dailyNewsItems;
        HomePageModel homePageModel = this.homePageModel;
        boolean z2 = this.isStopProgress;
        StringBuilder sb = new StringBuilder("DailyNewsModel(time=");
        sb.append(str);
        sb.append(", refresh=");
        sb.append(z);
        sb.append(", dailyNewsItemsModel=");
        sb.append(list);
        sb.append(", homePageModel=");
        sb.append(homePageModel);
        sb.append(", isStopProgress=");
        sb.append(z2);
        sb.append(")");
        return sb.toString();
    }
}
