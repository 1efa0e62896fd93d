package unnamed;

/**
 * Adapts an Observable2 to Observable. Each subscription is passed straight to the source.
 */
public final class ObservableFromSource<T> extends Observable<T> {
    public final Observable2<T> source;

    public ObservableFromSource(Observable2<T> observable2) {
        this.source = observable2;
    }

    @Override
    public final void subscribeActual(Observer2<? super T> observer2) {
        this.source.subscribe(observer2);
    }
}
