/*
 * Coroutine continuation for LocalDataManager.queryRepayInfo that holds the outer manager, the
 * last resumed result, a repayInfos list and a flags word.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.hihonor.hosmananger.frecontrol.domain.LocalDataManager", f = "LocalDataManager.kt", l = {408}, m = "queryRepayInfo")
public final class QueryRepayInfoContinuation extends ContinuationImpl {
    public ArrayList repayInfos;
    public Object result;
    public int stateFlags0;
    public final LocalDataManager this$0;

    public QueryRepayInfoContinuation(LocalDataManager localDataManager, Continuation<? super QueryRepayInfoContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = localDataManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = obj;
        this.result = obj2;
        // The highest bit of stateFlags0 is set before queryRepayInfo is re-entered with this same
        // continuation, which carries the stored result to it.
        this.stateFlags0 |= Integer.MIN_VALUE;
        return this.this$0.queryRepayInfo(this);
    }
}
