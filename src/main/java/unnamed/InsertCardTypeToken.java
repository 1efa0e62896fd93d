package unnamed;

import com.hihonor.servicecardcenter.feature.servicecard.presentation.push.InsertCardBean;
import com.hihonor.servicecore.utils.TypeToken;

/**
 * 内部组件: InsertCardTypeToken
 * 功能: InsertCardBean 的类型令牌，用于 JSON 解析
 */
public final class InsertCardTypeToken extends TypeToken<InsertCardBean> {
}
