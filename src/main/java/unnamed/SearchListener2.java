/*
 * Interface that extends DependencyHost and declares nothing of its own.
 */
package unnamed;

public interface SearchListener2 extends DependencyHost {

}
