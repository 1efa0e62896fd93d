package unnamed;

import com.hihonor.servicecardcenter.feature.news.domain.model.CpListModel;

import java.util.List;

/**
 * News, Weibo and CP list access. Each call takes a continuation, may throw, and exists in local
 * and remote forms.
 */
public interface NewsDataSource {

    Object localNewsList(vq0<? super DailyNewsDataModel> continuation) throws Exception;

    Object localWeiboList(vq0<? super WeiboDataModel> continuation) throws Exception;

    Object remoteCpList(int i, vq0<? super List<CpListModel>> continuation) throws Exception;

    Object remoteNewsList(vq0<? super DailyNewsDataModel> continuation) throws Exception;

    Object remoteSwitchCp(int i, String str, vq0<? super Boolean> continuation) throws Exception;

    Object remoteWeiboList(vq0<? super WeiboDataModel> continuation) throws Exception;
}
