package unnamed;

import java.util.List;

/**
 * What the Weibo widget reads from a loaded Weibo state: the hot items and the home page entry.
 */
public interface WeiboModelProvider {
    List<WeiboItemsModel> getWeiboItems();

    Object getHomePageModel();
}
