/*
 * Abstract base for a unit of work that subclasses define in execute().
 */
package unnamed;

public abstract class Job<T> {

    public abstract void execute();

}
