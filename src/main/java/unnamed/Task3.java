/*
 * A single action with no arguments and no result, run by execute.
 */
package unnamed;

public interface Task3 {
    void execute();
}
