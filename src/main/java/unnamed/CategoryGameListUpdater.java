/*
 * Merges a cloud refresh result into the game list UI state when it is applied to the current
 * state. It replaces the view model's pendingGames with the result's remaining entries and keeps
 * every game already in the state, in order. It then appends the cloud games; when the state
 * already has games, it appends only the cloud games whose service id matches none of them. The
 * returned copy carries a RefreshSuccess load state, the merged list, and a flag that is true
 * while pendingGames is not empty.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconBaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconInfo;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.ResourceItem;
import com.hihonor.servicecore.utils.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryGameListUpdater extends Lambda implements Function1 {
    /**
     * The refresh result is read on each invocation; its remainServiceIds and serviceList may be
     * null, and either is then treated as empty.
     */
    public final MoreGameModel $cloudResult;
    public final GameMoreListViewModel this$0;

    public CategoryGameListUpdater(MoreGameModel moreGameModel, GameMoreListViewModel gameMoreListViewModel) {
        super(1);
        this.$cloudResult = moreGameModel;
        this.this$0 = gameMoreListViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        MoreGamesUiState $this$copyAndEmit = (MoreGamesUiState) obj;
        Intrinsics.checkNotNullParameter($this$copyAndEmit, "$this$copyAndEmit");
        Logger.Companion companion = Logger.Companion;
        // Used only for the log line; a null list shows as "null" in the message instead of a
        // size.
        List list = this.$cloudResult.remainServiceIds;
        List cloudGames = null;
        companion.d("CategoryMoreGame->",
                "CategoryMoreGame-> cloudGameCategory refresh success,remainServiceIdsSize = "
                + String.valueOf(list != null ? Integer.valueOf(list.size()) : null));
        // Cleared first so that pendingGames holds only this result's remaining entries and none
        // left over from an earlier refresh.
        this.this$0.pendingGames.clear();
        ArrayList arrayList = this.this$0.pendingGames;
        List<ResourceItem> list2 = this.$cloudResult.remainServiceIds;
        arrayList.addAll(list2 == null ? EmptyList.INSTANCE : list2);
        ArrayList gameList = new ArrayList<>();
        List<GameUniformModel> list3 = $this$copyAndEmit.data;
        gameList.addAll(list3 == null ? EmptyList.INSTANCE : list3);
        Collection list4 = $this$copyAndEmit.data;
        // With nothing shown yet there is nothing to filter against, so the whole cloud list
        // (possibly null) is taken as it is.
        if (list4 == null || list4.isEmpty()) {
            cloudGames = this.$cloudResult.serviceList;
        } else {
            Iterable cloudList = this.$cloudResult.serviceList;
            if (cloudList != null) {
                // Keep only the cloud games whose service id is not shown yet.
                ArrayList newGames = new ArrayList<>();
                for (Object element : cloudList) {
                    GameUniformModel game = (GameUniformModel) element;
                    List<GameUniformModel> data = $this$copyAndEmit.data;
                    boolean alreadyShown = false;
                    // Here data is non-null and non-empty, as checked above, so the scan always
                    // runs.
                    if (!(data instanceof Collection) || !data.isEmpty()) {
                        Iterator<GameUniformModel> iterator = data.iterator();
                        while (iterator.hasNext()) {
                            GameUniformModel shownGame = iterator.next();
                            String serviceId;
                            String serviceId2;
                            IconInfo iconInfo = game.getUniformModel().getIconInfo();
                            IconBaseInfo iconBaseInfo;
                            if (iconInfo != null && (iconBaseInfo = iconInfo.getIconBaseInfo()) != null) {
                                serviceId = iconBaseInfo.getServiceId();
                            } else {
                                serviceId = null;
                            }
                            IconInfo iconInfo2 = shownGame.getUniformModel().getIconInfo();
                            IconBaseInfo iconBaseInfo2;
                            if (iconInfo2 != null && (iconBaseInfo2 = iconInfo2.getIconBaseInfo()) != null) {
                                serviceId2 = iconBaseInfo2.getServiceId();
                            } else {
                                serviceId2 = null;
                            }
                            // areEqual treats two null ids as equal, so a cloud game without a
                            // service id is dropped when any shown game also lacks one. Example:
                            // shown ids a, b and cloud ids b, c give the final list a, b, c.
                            if (Intrinsics.areEqual(serviceId, serviceId2)) {
                                alreadyShown = true;
                                break;
                            }
                        }
                    }
                    if (!alreadyShown) {
                        newGames.add(element);
                    }
                }
                cloudGames = newGames;
            }
        }
        gameList.addAll(cloudGames == null ? EmptyList.INSTANCE : cloudGames);
        // If the result had no remaining entries, pendingGames is empty here and the flag is
        // false.
        return MoreGamesUiState.copy($this$copyAndEmit, LoadState.RefreshSuccess.INSTANCE, gameList, !this.this$0.pendingGames.isEmpty(), null, 8);
    }
}
