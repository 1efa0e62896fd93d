package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ResultProvider2<S> extends CoroutineContext.Element {

    S createResult(CoroutineContext coroutineContext2);

    void onResult(Object obj);
}
