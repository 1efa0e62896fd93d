package unnamed;

public interface ResultCarrier<T> extends Observer3<T> {
}
