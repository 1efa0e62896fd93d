/*
 * Abstract subtype of SharedBaseComponent that declares no members of its own.
 */
package unnamed;

public abstract class AbstractDataSource extends SharedBaseComponent {
}
