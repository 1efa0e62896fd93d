/*
 * Coroutine continuation for a repository suspend call. It holds owner, items, the last result and
 * the state label. On resume, invokeSuspend stores the result, marks the label and re-enters
 * saveShelfModels with this same continuation.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.mainpage.data.impl.RecommendCategoryRepositoryImpl", f = "RecommendCategoryRepositoryImpl.kt", l = {92,
        93}, m = "saveHomeKingKong2Local")
public final class SaveHomeKingKong2LocalContinuation extends ContinuationImpl {
    public RecommendCategoryRepositoryImpl owner;
    public List items;
    public Object result;
    public int label;
    public final RecommendCategoryRepositoryImpl repository;

    public SaveHomeKingKong2LocalContinuation(RecommendCategoryRepositoryImpl repository, Continuation<? super SaveHomeKingKong2LocalContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit flags the call as a resumption, so the callee reuses this continuation
        // rather than creating a new one.
        this.label |= 0x80000000;
        return this.repository.saveShelfModels(null, this);
    }
}
