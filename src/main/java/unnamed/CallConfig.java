/*
 * Holds a call's export flag, true by default, and an optional request class; toString prints the
 * class name, or null when none is set.
 */
package unnamed;

public final class CallConfig {
    public boolean export;
    public Class<? extends Request<?>> requestClass;

    public CallConfig() {
        this.requestClass = null;
        this.export = true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CallObject{");
        sb.append("export=");
        sb.append(this.export);
        sb.append(", requestClass=");
        sb.append(this.requestClass == null ? null : this.requestClass.getName());
        sb.append('}');
        return sb.toString();
    }
}
