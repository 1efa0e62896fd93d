/*
 * A LiveData observer that keeps only the SearchWord entries of each new hint list and stores that
 * filtered list in the fragment's group LiveData.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecore.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SearchHintObserver implements Observer {
    public final CardServiceFragment fragment;

    public SearchHintObserver(CardServiceFragment cardServiceFragment) {
        this.fragment = cardServiceFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CardServiceFragment cardServiceFragment = this.fragment;
        List<SearchWord> list = (List) obj;
        // The new list drops entries of other types; three entries with one stray object become
        // two SearchWords.
        ArrayList arrayList = new ArrayList();
        for (Object next : list) {
            if (next instanceof SearchWord) {
                arrayList.add(next);
            }
        }
        Logger.Companion.d("CardServiceFragment", "setSearchHint hintDataSize:%s", Integer.valueOf(arrayList.size()));
        // List equality compares the elements in order. When the lists are equal, setValue is
        // skipped so observers are not woken for unchanged hints.
        if (Intrinsics.areEqual(cardServiceFragment.getCardViewModel().getGroupLiveData().getValue(), arrayList)) {
            Logger.Companion.d("CardServiceFragment", "setSearchHint hintData is no change");
        } else {
            cardServiceFragment.getCardViewModel().getGroupLiveData().setValue(arrayList);
        }
    }
}
