/*
 * Subclass of DnsResolveTask that passes its string and callback through unchanged and adds
 * nothing.
 */
package unnamed;

public final class TextHolderParam extends DnsResolveTask {
    public TextHolderParam(String str, DnsResolveTask.Callback2 cb) {
        super(str, cb);
    }
}
