package unnamed;

import java.util.Objects;

/**
 * Key of one animation-scene parameter: the scene xml, the scope (level), the section (target),
 * the group (animator) and the parameter name.
 */
public final class SceneParamKey {
    public String xmlName;
    public String scope;
    public String section;
    public String group;
    public String name;

    public SceneParamKey() {
    }

    public SceneParamKey(String xmlName, String scope, String section, String group, String name) {
        this.xmlName = xmlName;
        this.scope = scope;
        this.section = section;
        this.group = group;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SceneParamKey)) {
            return false;
        }
        SceneParamKey key = (SceneParamKey) other;
        return Objects.equals(xmlName, key.xmlName) && Objects.equals(scope, key.scope)
                && Objects.equals(section, key.section) && Objects.equals(group, key.group)
                && Objects.equals(name, key.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(xmlName, scope, section, group, name);
    }
}
