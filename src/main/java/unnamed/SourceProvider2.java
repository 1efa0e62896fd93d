/*
 * Interface with a single accessor that returns a Dismissable source.
 */
package unnamed;

public interface SourceProvider2<T> {

	public Dismissable getSource();
}
