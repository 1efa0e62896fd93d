/*
 * An abstract, deprecated ResourceLoadListener base that adds no members.
 */
package unnamed;

@Deprecated
public abstract class DeprecatedResourceTarget<ResourceT> implements ResourceLoadListener<ResourceT> {
}
