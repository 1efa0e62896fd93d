package unnamed;

import java.util.Collection;
import java.util.List;

public final class CardListObserver extends bw3 implements ef2 {
    public final SmallGameFragment owner;

    public final Object invoke(Object it) {
        Collection cardList = (List) it;
        id3.f(cardList, "");
        if (!cardList.isEmpty() && this.owner.fragmentMap.get(this.owner.sortTabIndex) == null) {
            owner.addSortTab();
        }
        return ct7.a;
    }

    public CardListObserver(SmallGameFragment owner) {
        super(1);
        this.owner = owner;
    }
}
