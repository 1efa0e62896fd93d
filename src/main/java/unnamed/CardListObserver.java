/*
 * Callback over a card list that asks the owning fragment to add its sort tab when a non-empty
 * list arrives.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardListObserver extends Lambda implements Function1 {
    public final SmallGameFragment owner;

    public final Object invoke(Object it) {
        Collection cardList = (List) it;
        Intrinsics.checkNotNullExpressionValue(cardList, "");
        // While fragmentMap holds an entry at sortTabIndex, later lists leave the tabs alone; an
        // empty list never adds the tab.
        if (!cardList.isEmpty() && this.owner.fragmentMap.get(this.owner.sortTabIndex) == null) {
            owner.addSortTab();
        }
        return Unit.INSTANCE;
    }

    public CardListObserver(SmallGameFragment owner) {
        super(1);
        this.owner = owner;
    }
}
