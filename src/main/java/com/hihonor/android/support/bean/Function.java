/*
 * Models one named feature entry mapped by Gson: a name, a nullable Boolean switch and a string
 * map of properties, whose JSON keys come from the public NAME, ENABLE and PROPS constants in the
 * annotations. getProp and setProp work on that map in place. While the map is null, both return
 * null and setProp stores nothing, so properties can only be set after setProps or parsing has
 * supplied a map.
 */
package com.hihonor.android.support.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

/**
 * 功能
 */
public class Function implements Serializable {
    /**
     * name键
     */
    public static final String NAME = "name";

    /**
     * enable 键
     */
    public static final String ENABLE = "enable";

    /**
     * props 键
     */
    public static final String PROPS = "props";

    @SerializedName(NAME)
    private String name;

    @SerializedName(ENABLE)
    private Boolean enable;

    @SerializedName(PROPS)
    private Map<String, String> props;

    @Override
    public String toString() {
        return "Function{" +
                "name='" + name + '\'' +
                ", enable=" + enable +
                ", props=" + props +
                '}';
    }

    public String getName() {
        return name;
    }

    /**
     * 获取项目“功能”标签中的特定属性值
     *
     * @param key 属性键
     * @return string
     */
    public String getProp(String key) {
        if (props == null) {
            return null;
        }
        return props.get(key);
    }

    /**
     * 获取项目“功能”标签中的所有属性
     *
     * @return props
     */
    public Map<String, String> getProps() {
        return props;
    }

    /**
     * Returns the boxed value, which is null when the key was absent, so unboxing it directly
     * throws NullPointerException.
     */
    public Boolean isEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 设置项目“功能”标签的属性（非保存！）
     *
     * @param key   属性键
     * @param value 属性值
     * @return string
     */
    public String setProp(String key, String value) {
        if (props == null) {
            return null;
        }
        // Returns the previous value as Map.put does: with props {a=1}, setProp("a", "2") returns
        // "1", and a new key returns null.
        return props.put(key, value);
    }

    public void setProps(Map<String, String> props) {
        this.props = props;
    }

}
