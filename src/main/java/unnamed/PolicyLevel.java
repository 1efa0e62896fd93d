/*
 * Three policy levels, each carrying a lowercase label, with helpers that test for IGNORE and
 * WARN.
 */
package unnamed;

public enum PolicyLevel {
    IGNORE("ignore"),
    WARN("warn"),
    STRICT("strict");

    public final String label;

    private PolicyLevel(String str) {
        this.label = str;
    }

    public final boolean isIgnore() {
        return this == IGNORE;
    }

    public final boolean isWarn() {
        return this == WARN;
    }

}
