/*
 * Coroutine-style repository for small-game card data: each method takes a Context and a
 * Continuation and returns Object, which holds either the result or a suspension marker under
 * Kotlin's continuation-passing convention.
 */
package unnamed;

import android.content.Context;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SmallGameDataRepository {
    /**
     * 插入小游戏卡片数据.
     */
    Object insertSmallGameData(Context context, UniformModel uniformModel, Continuation<? super Unit> continuation);

    /**
     * 查询小游戏卡片相关信息列表.
     */
    Object querySmallGameData(Context context, Continuation<? super ArrayList<GameUniformModel>> continuation);
}
