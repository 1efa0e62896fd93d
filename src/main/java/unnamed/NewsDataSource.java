/*
 * Declares the news data operations in Kotlin suspend form: each takes a Continuation and returns
 * an Object. There are local and remote pairs for the news and Weibo lists, plus remote calls that
 * list content providers and switch between them by an int and a string.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.news.domain.model.CpListModel;

import java.util.List;
import kotlin.coroutines.Continuation;

public interface NewsDataSource {

    Object localNewsList(Continuation<? super DailyNewsDataModel> continuation) throws Exception;

    Object localWeiboList(Continuation<? super WeiboDataModel> continuation) throws Exception;

    Object remoteCpList(int i, Continuation<? super List<CpListModel>> continuation) throws Exception;

    Object remoteNewsList(Continuation<? super DailyNewsDataModel> continuation) throws Exception;

    Object remoteSwitchCp(int i, String str, Continuation<? super Boolean> continuation) throws Exception;

    Object remoteWeiboList(Continuation<? super WeiboDataModel> continuation) throws Exception;
}
