package unnamed;

public interface AsyncIterator<E> {
    Object hasNext(vq0<? super Boolean> continuation);

    E next();
}
