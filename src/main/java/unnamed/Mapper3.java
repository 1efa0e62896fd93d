/*
 * A Mapper whose second type argument is always ProtoWriter2.
 */
package unnamed;

public interface Mapper3<T> extends Mapper<T, ProtoWriter2> {
}
