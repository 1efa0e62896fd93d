package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adds tracking extras for one game card; the other getters return null.
 */
public final class GameCardBinder implements EventParams {
    public final GameUniformModel $this_runCatching;
    public final RecentMoreGamesAdapter owner;
    public final int $position;

    public GameCardBinder(RecentMoreGamesAdapter.ServiceViewHolder viewHolder, GameUniformModel gameUniformModel, RecentMoreGamesAdapter adapter) {
        this.$this_runCatching = gameUniformModel;
        this.owner = adapter;
        // Captured once at construction and made one-based; later moves of the holder do not
        // change it.
        this.$position = viewHolder.getAbsoluteAdapterPosition() + 1;
    }

    @Override
    public final void putCount(String key, Integer count) {
        GameUniformModel gameUniformModel = this.$this_runCatching;
        // Without a model, no extras are added.
        if (gameUniformModel == null) {
            return;
        }
        // A type of "0" sets the boolean flag passed to the builder.
        HomeFastServiceTrackParamsBuilder create = HomeFastServiceTrackParamsBuilder.create(RecentMoreGamesAdapter.getTracker(this.owner), 0, null, null, Intrinsics.areEqual(gameUniformModel.type, "0"), this.$position, null, null, null, 7995);
        SmallGameManager smallGameManager2 = SmallGameManager.Companion.getInstance();
        UniformModel uniformModel = gameUniformModel.uniformModel;
        SmallGameManager smallGameManager = (SmallGameManager) smallGameManager2;
        smallGameManager.putExtras(smallGameManager.buildParams(uniformModel, create));
    }

    @Override
    public final Map<String, Object> getParams() {
        return null;
    }

    @Override
    public final Object getData() {
        return null;
    }
}
