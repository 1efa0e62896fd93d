package unnamed;

import com.hihonor.servicecardcenter.feature.servicecard.data.database.ServiceEntity;
import com.hihonor.servicecardcenter.feature.servicecard.data.network.model.CardSubscribeRequestBean;
import com.hihonor.servicecardcenter.feature.servicecard.data.network.model.GetDetailForDeeplinkRequestBean;
import com.hihonor.servicecardcenter.feature.servicecard.data.network.model.GetDetailRequestBean;
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.ServiceInfoData;
import com.hihonor.servicecardcenter.feature.servicecard.presentation.push.ObsMessage;

import java.util.List;

import kotlin.coroutines.Continuation;

/*
 * 服务卡片-数据仓库相关接口
 */

public interface ServiceCardRepository {
    /**
     * 获取远端订阅消息
     */
    public abstract Object remoteObsMessage(String messageId, Continuation<? super ObsMessage> continuation);

    /**
     * 卡片取消订阅
     */
    public abstract Object cardUnSubscribe(CardSubscribeRequestBean cardSubscribeRequestBean, Continuation<? super Boolean> continuation);

    /**
     * 卡片订阅
     */
    public abstract Object cardSubscribe(CardSubscribeRequestBean cardSubscribeRequestBean, Continuation<? super Boolean> continuation);

    /**
     * 根据serviceId获取服务信息
     */
    public abstract Object getServiceById(String serviceId, Continuation<? super ServiceEntity> continuation);

    /**
     * 获取服务详细数据
     */
    public abstract Object getData(GetDetailRequestBean getDetailRequestBean, boolean forceRefresh, boolean isDeeplink, GetDetailForDeeplinkRequestBean getDetailForDeeplinkRequestBean, Continuation<? super List<ServiceInfoData>> continuation);
}
