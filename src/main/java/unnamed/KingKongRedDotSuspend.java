/*
 * Runs as a coroutine body that turns a list of uniform models into red-dot OperationInfo records
 * and hands them to a background save job. For each model whose base info has material format
 * 100-5-0, the icon's material content is converted to Moshi JSON and read back as an
 * ActivityInfo. invoke builds a fresh instance bound to the given continuation through create,
 * then runs invokeSuspend with Unit. The callback is not called here; it is passed on to
 * SaveRedDotJob.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.BaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.MaterialContent;
import com.hihonor.servicecore.reddot.bean.ActivityInfo;
import com.hihonor.servicecore.reddot.model.database.model.OperationInfo;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.MoshiUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.kingkong.presentation.KingKongItemImplForHomePage$parseKingKongRedDot$1", f = "KingKongItemImplForHomePage.kt", l = {}, m = "invokeSuspend")
public final class KingKongRedDotSuspend extends SuspendLambda implements TwoArgFunction<Object, Object, Object> {
    // Passed unchanged to SaveRedDotJob along with the collected records.
    public final /* synthetic */ Function1<Boolean, Unit> callback;
    public final /* synthetic */ List<UniformModel> models;

    @Override
    public final Object invokeSuspend(Object obj) {
        HelperFunctions.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        Iterator it = this.models.iterator();
        // order is the zero-based position in models and advances for every model, skipped or not.
        // A match at the third model is therefore stored with order 2.
        int order = 0;
        while (it.hasNext()) {
            Object currentItem = it.next();
            int i = order + 1;
            // order turns negative only if the count wraps past Integer.MAX_VALUE models.
            if (order < 0) {
                CloudAccountHelper.throwIndexOverflow();
                throw null;
            }
            UniformModel uniformModel = (UniformModel) currentItem;
            BaseInfo baseInfo = uniformModel.getBaseInfo();
            if (Intrinsics.areEqual(baseInfo == null ? null : baseInfo.getMaterialFormat(), "100-5-0")) {
                IconInfo iconInfo = uniformModel.getIconInfo();
                MaterialContent materialContent = iconInfo == null ? null : iconInfo.getMaterialContent();
                MoshiUtils moshiUtils = MoshiUtils.INSTANCE;
                String str = "";
                try {
                    // A serialization error is logged and leaves str as "", which is then passed
                    // to fromJson for that model.
                    String json = moshiUtils.getAdapter(MaterialContent.class).toJson(materialContent);
                    if (!(json == null)) {
                        str = json;
                    }
                } catch (Exception e) {
                    LogUtils.Companion.e("toJson,error Exception!" + e);
                }

                ActivityInfo activityInfo2 = (ActivityInfo) moshiUtils.fromJson(str, ActivityInfo.class);
                // A model whose JSON gives no ActivityInfo adds no record.
                if (activityInfo2 != null) {
                    BaseInfo baseInfo2 = uniformModel.getBaseInfo();
                    String original = baseInfo2 == null ? null : baseInfo2.getRelativeId();
                    String id = activityInfo2.id;
                    // The location is set before the id checks, so the ActivityInfo is changed
                    // even when no record is added.
                    activityInfo2.location = "service_center_kingkong";
                    // A record is added only when both the base info's relative id and the
                    // ActivityInfo id are non-null and non-empty.
                    if ((original != null && original.length() != 0 ? 0 : 1) == 0) {
                        int i2 = 1;
                        if (id != null && id.length() != 0) {
                            i2 = 0;
                        }
                        if (i2 == 0) {
                            // The numeric fields between the ActivityInfo and order are all passed
                            // as zero.
                            arrayList.add(new OperationInfo(id, "service_center_kingkong", original, activityInfo2, 0, 0, 0L, 0L, order));
                        }
                    }
                }
            }
            order = i;
        }
        RedDotManager redDotManager = RedDotManager.INSTANCE;
        Function1<Boolean, Unit> block = this.callback;
        Intrinsics.checkNotNullParameter(block, "block");
        // 启动协程保存红点数据
        BuildersKt.launch(SystemUtils2.createScope(DispatcherHolder.backgroundDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SaveRedDotJob(block, "service_center_kingkong", arrayList, null));
        return Unit.INSTANCE;
    }

    public KingKongRedDotSuspend(List<UniformModel> json, Function1<? super Boolean, Unit> function1, Continuation<? super KingKongRedDotSuspend> completion) {
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2, (Continuation<Object>) completion);
        this.models = json;
        this.callback = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The new instance shares this one's models list and callback but is tied to the given
        // continuation.
        return (Continuation<Unit>) (Continuation) new KingKongRedDotSuspend(this.models, this.callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((KingKongRedDotSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
