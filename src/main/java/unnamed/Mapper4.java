package unnamed;

public interface Mapper4<C> {
    AbstractResource convert(C c);
}
