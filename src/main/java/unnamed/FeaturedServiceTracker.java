/*
 * Holds one stateless shared instance with three separate helpers for fast-service data. As a
 * Function, it maps a list of RapidFastAppEntity rows to their domain models, keeping their order.
 * reportDeepLinkResult records a click on a card's operation resource and, when a result code is
 * given, a follow-up deep-link result event. buildEventParams builds the ordered string map of
 * analytics fields for a featured service and puts empty strings in place of absent values.
 */
package unnamed;

import android.os.Bundle;

import androidx.arch.core.util.Function;

import com.hihonor.hos.api.operation.OperationResource;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModelEtxKt;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.BaseInfo;
import com.hihonor.servicecardcenter.feature.fastapp.data.database.model.RapidFastAppEntity;
import com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedService;
import com.hihonor.servicecardcenter.feature.fastapp.data.model.SkipUrl;
import com.hihonor.servicecore.utils.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class FeaturedServiceTracker implements Function {
    public static final FeaturedServiceTracker INSTANCE = new FeaturedServiceTracker();

    @Override
    public Object apply(Object obj) {
        // The argument must be a List whose elements are all RapidFastAppEntity. Any other element
        // type makes the cast below throw ClassCastException, and a null list fails at iterator().
        List list = (List) obj;
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOf(list));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            RapidFastAppEntity entity = (RapidFastAppEntity) it.next();
            arrayList.add(com.hihonor.servicecardcenter.feature.fastapp.data.database.model.RapidFastAppEntityKt.toDomainModel(entity));
        }
        return arrayList;
    }

    /**
     * Does nothing when the model is null or yields no operation resource for the
     * ServiceCenterHomePageCardShelf shelf. Otherwise it records a click with type "0". Only for a
     * non-null str does it also record a CALL_DEEPLINK_RESULT special event, whose actionData is
     * JSON such as {"code":"404"} and whose actionState is the raw code.
     */
    public void reportDeepLinkResult(UniformModel uniformModel, String str) {
        if (uniformModel != null) {
            OperationResource operationResource = UniformModelEtxKt.toOperationResource(uniformModel, "ServiceCenterHomePageCardShelf");
            if (operationResource != null) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "0");
                operationResource.recordClickEvent(bundle);
                if (str != null) {
                    Bundle bundle2 = new Bundle();
                    JSONObject jSONObject = new JSONObject();
                    // A failed put is only logged, so the special event is still sent, with an
                    // empty JSON object as actionData.
                    try {
                        jSONObject.put("code", str);
                    } catch (Exception unused) {
                        Logger.Companion.e("HomeShelfFastServiceUtil", "json error.");
                    }
                    bundle2.putString("actionName", "CALL_DEEPLINK_RESULT");
                    bundle2.putString("actionData", jSONObject.toString());
                    bundle2.putString("actionState", str);
                    operationResource.recordSpecialEvent(bundle2);
                }
            }
        }
    }

    /**
     * Entries keep insertion order, so a consumer iterating the map sees keys in the order they
     * are put here. The category arguments and fastService must be non-null, or
     * checkNotNullParameter throws.
     */
    public LinkedHashMap buildEventParams(
            String categoryCode,
            String categoryName,
            int feature,
            FeaturedService fastService,
            Integer num) {
        Intrinsics.checkNotNullParameter(categoryCode, "categoryCode");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(fastService, "fastService");
        LinkedHashMap builderParams = new LinkedHashMap();
        // The feature number is stored as decimal text, so 3 becomes "3".
        builderParams.put("event_type", String.valueOf(feature));
        builderParams.put("tp_id", "S09");
        builderParams.put("tp_name", "featured_icon_service_sub_page");
        builderParams.put("floor", "25");
        String serviceId = fastService.getServiceId();
        if (serviceId == null) {
            serviceId = "";
        }
        builderParams.put("service_id", serviceId);
        String serviceName = fastService.getServiceName();
        if (serviceName == null) {
            serviceName = "";
        }
        builderParams.put("service_name", serviceName);
        String brandName = fastService.getBrandName();
        if (brandName == null) {
            brandName = "";
        }
        builderParams.put("brand_name", brandName);
        builderParams.put("service_source", "0");
        Collection<SkipUrl> skipUrls = fastService.getSkipUrls();
        // package_name is added only when the first skip URL names the com.baidu.swan package. A
        // null or empty skip-URL list skips the check entirely.
        if ((skipUrls == null || skipUrls.isEmpty() ? 1 : 0) == 0) {
            SkipUrl _url = CollectionsKt.getOrNull(fastService.getSkipUrls(), 0);
            if (Intrinsics.areEqual(_url == null ? null : _url.getPkgName(), "com.baidu.swan")) {
                builderParams.put("package_name", "com.baidu.swan");
            }
        }
        builderParams.put("category_code", categoryCode);
        builderParams.put("category_name", categoryName);
        String val = fastService.getAlgoTraceId();
        if (val == null) {
            val = "";
        }
        builderParams.put("algo_trace_id", val);
        String algoId = fastService.getAlgoId();
        if (algoId == null) {
            algoId = "";
        }
        builderParams.put("algo_id", algoId);
        // material_id appears only when num is exactly 8. It then falls back to "" if the uniform
        // model, its base info or its material id is null, so a null num or any other value leaves
        // the key out.
        if (num != null && num.intValue() == 8) {
            String materialId = "";
            UniformModel uniform = fastService.getUniform();
            BaseInfo baseInfo = uniform == null ? null : uniform.getBaseInfo();
            if (baseInfo != null) {
                String _materialId = baseInfo.getMaterialId();
                if (_materialId != null) {
                    materialId = _materialId;
                }
            }
            builderParams.put("material_id", materialId);
        }
        return builderParams;
    }
}
