/*
 * Value holder pairing a list of daily news items with a home page model, either of which may be
 * null; equality, hashing and text form are derived from both fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DailyNewsDataModel {

    public final List<DailyNewsItem> dailyNewsItemsModel;

    public final HomePageModel homePageModel;

    /**
     * The no-argument form leaves both fields null.
     */
    public DailyNewsDataModel() {
        this.dailyNewsItemsModel = null;
        this.homePageModel = null;
    }

    public DailyNewsDataModel(List<DailyNewsItem> list, HomePageModel homePageModel) {
        this.dailyNewsItemsModel = list;
        this.homePageModel = homePageModel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DailyNewsDataModel)) {
            return false;
        }
        DailyNewsDataModel dailyNewsDataModel = (DailyNewsDataModel) other;
        // areEqual compares with equals and treats two nulls as equal, so two models built with no
        // arguments are equal.
        return Intrinsics.areEqual(this.dailyNewsItemsModel, dailyNewsDataModel.dailyNewsItemsModel) && Intrinsics.areEqual(this.homePageModel, dailyNewsDataModel.homePageModel);
    }

    @Override
    public int hashCode() {
        List<DailyNewsItem> list = this.dailyNewsItemsModel;
        // A null field hashes as 0. The list hash is multiplied by 31 before the model hash is
        // added.
        int result = (list == null ? 0 : list.hashCode()) * 31;
        HomePageModel model = this.homePageModel;
        return result + (model != null ? model.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DailyNewsDataModel(dailyNewsItemsModel=" + this.dailyNewsItemsModel + ", homePageModel=" + this.homePageModel + ')';
    }
}
