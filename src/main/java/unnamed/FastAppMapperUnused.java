// FastAppMapper.toEntity, moved here verbatim: uncalled, and it names a FastAppEntity interface (serviceId(), actionlist() ...) that no file declares. This file stays out of the build.
package unnamed;
import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.FastAppActionJson;
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastAppEntityImpl;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

final class FastAppMapperUnused {
    /**
     * 将data层对象转换为domain层对象
     *
     * @param fastAppEntity 服务卡中心的实体
     * @return 将data层对象转换为domain层对象
     */
    public static final FastAppEntityImpl toEntity(final FastAppEntity fastAppEntity) {
        // Fields are copied one to one. The action list is passed as FastAppActionJson only when
        // it is a List, so null stays null. The cast is unchecked, and elements are not converted.
        Intrinsics.checkNotNullParameter(fastAppEntity, "<this>");
        String serviceId = fastAppEntity.serviceId();
        String iconUrl = fastAppEntity.picIconSmallUrl();
        String cornerMarkUrl = fastAppEntity.cornerMarkUrl();
        String serviceName = fastAppEntity.serviceName();
        String brandName = fastAppEntity.brandName();
        String categoryId = fastAppEntity.categoryId();
        int clickSource = fastAppEntity.clickSource();
        long clickTime = fastAppEntity.clickTime();
        List<ActionInfo> actionList = fastAppEntity.actionlist();
        return new FastAppEntityImpl(serviceId, iconUrl, cornerMarkUrl, serviceName, brandName, categoryId, clickSource,
                clickTime, !(actionList instanceof List) ? null : (List<FastAppActionJson>) (List) actionList);
    }
}
