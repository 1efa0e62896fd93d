/*
 * Subclasses CardControllerBase without adding or overriding any member.
 */
package unnamed;

public class BaseCardController extends CardControllerBase {
}
