package unnamed;

public interface ResultProvider2<S> extends CoroutineContext2.Element2 {

    S createResult(CoroutineContext2 coroutineContext2);

    void onResult(Object obj);
}
