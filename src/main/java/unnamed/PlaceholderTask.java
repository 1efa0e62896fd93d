/*
 * A final BaseTask subclass that supplies its own execute override.
 */
package unnamed;

public final class PlaceholderTask extends BaseTask {
    @Override
    public final void execute() {
        throw null;
    }
}
