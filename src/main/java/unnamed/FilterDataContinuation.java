/*
 * Holds the suspended state of CardShelfUtil.filterData between suspensions: the saved fields keep
 * its locals, label records where to resume, and result carries the value it resumed with.
 * invokeSuspend stores that value, sets the top bit of label and calls filterData again with this
 * object.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.cardshelf.CardShelfUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.cardshelf.CardShelfUtil", f = "CardShelfUtil.kt", l = {187, 228}, m = "filterData")
public final class FilterDataContinuation extends ContinuationImpl {
    public Object savedObject;
    public List savedList;
    public Long savedLong;
    public List savedSecondList;
    public ArrayList savedArrayList;
    public CardShelfState savedState;
    public List savedThirdList;
    public Iterator savedIterator;
    public CardEntry savedEntry;
    public CardEntry savedSecondEntry;
    public Collection savedCollection;
    public Iterator savedSecondIterator;
    public Object savedElement;
    public boolean savedFlag;
    public Object result;
    // Resume point inside filterData; invokeSuspend sets its top bit on each resumption.
    public int label;
    public final CardShelfUtil shelfUtil;

    public FilterDataContinuation(CardShelfUtil shelfUtil, Continuation<? super FilterDataContinuation> continuation) {
        super((Continuation) continuation);
        this.shelfUtil = shelfUtil;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.shelfUtil.filterData(null, null, this);
    }
}
