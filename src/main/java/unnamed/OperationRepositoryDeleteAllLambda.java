/*
 * Kotlin suspend lambda that deletes every row through the repository's DAO. invoke creates a
 * fresh instance bound to the given continuation and runs its body at once. The result is Unit
 * when the DAO exists and null when it does not.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "com.hihonor.servicecore.reddot.model.OperationRepository$deleteAll$3", f = "OperationRepository.kt", l = {}, m = "invokeSuspend")
public final class OperationRepositoryDeleteAllLambda extends SuspendLambda implements Function1<Object, Object> {
  public final OperationRepository repository;

  public OperationRepositoryDeleteAllLambda(final OperationRepository repository,
      final Continuation<? super OperationRepositoryDeleteAllLambda> completion) {
    super(1, (Continuation) completion);
    this.repository = repository;
  }

  @Override
  public final Continuation<Unit> create(final Continuation<?> completion) {
    // Each call gets a new instance holding the same repository, so invocations share no coroutine
    // state.
    return (Continuation) (new OperationRepositoryDeleteAllLambda(this.repository, (Continuation) completion));
  }

  @Override
  public final Object invoke(final Object completion) {
    return ((OperationRepositoryDeleteAllLambda) (Object)
        this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    // If the resumed value carries a failure, it is rethrown here, so no rows are deleted after an
    // error.
    kotlin.ResultKt.throwOnFailure(result);
    Unit unit;
    final OperationDao dao = repository.getDao();
    // A null DAO is not treated as an error; nothing is deleted and the lambda returns null
    // instead of Unit.
    if (dao != null) {
      dao.deleteAll();
      unit = Unit.INSTANCE;
    } else {
      unit = null;
    }

    return unit;
  }
}
