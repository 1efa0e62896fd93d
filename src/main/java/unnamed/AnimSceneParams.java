/*
 * Looks up animation scene parameters by section, group and name for one scene xml, and returns
 * each as a string, int, float, boolean or interpolator. At construction it checks whether a
 * same-named xml resource exists in the androidhnext package; if one does, every lookup is
 * forwarded to the system AnimSceneEx interface. Otherwise the xml is parsed once into a map. Each
 * stored value is then either parsed as a literal or, when it is a resource reference, resolved
 * through Resources.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;
import android.view.animation.AnimationUtils;

import com.hihonor.android.content.res.AnimSceneEx;

import java.security.InvalidParameterException;
import java.util.HashMap;

public final class AnimSceneParams {
    public Context context;
    public HashMap params;
    /**
     * Scope "0" and xmlName are fixed here; section, group and name are overwritten on every
     * getParameter call, so one key object serves every map lookup.
     */
    public SceneParamKey key;
    public boolean useXml = false;//是否通过系统接口获取参数(androidhnext 中存在同名xml时)
    public String xmlName;
    /**
     * Throws AnimSceneException when parsing returns null; a Resources.NotFoundException from
     * parsing is rewrapped keeping only its message.
     */
    public AnimSceneParams(Context context, String xmlName) throws AnimSceneException {
        this.xmlName = xmlName;
        this.context = context;
        this.key = new SceneParamKey();
        this.key.scope = "0";
        this.key.xmlName = xmlName;
        try {
            checkXmlResource();
            // When useXml is true, params stays null; getParameter returns through
            // getHostParameter before it touches the map.
            if (!useXml) {
                this.params = (HashMap) AnimSceneParser.loadAnimScene(context, xmlName);
                if (params == null) {
                    throw new AnimSceneException("The parsed xml content is empty!");
                }
            }
        } catch (AnimSceneException | Resources.NotFoundException exception) {
            throw new AnimSceneException(exception.getMessage());
        }
    }

    // 检查 androidhnext 中是否存在同名的xml资源
    public final void checkXmlResource() {
        int resId;
        try {
            resId = context.getResources().getIdentifier(xmlName, "xml", "androidhnext");
        } catch (InvalidParameterException e) {
            Log.d("AnimScene", "invalid parameters: " + e.getMessage());
            useXml = false;
            return;
        }
        // getIdentifier returns 0 when no resource matches, so the xml is then parsed locally.
        if (resId == 0) {
            useXml = false;
        } else {
            useXml = true;
        }
    }

    /**
     * 按名称获取场景参数
     *
     * @param type 1:string, 2:int, 3:float, 4:boolean, 5:Interpolator
     */
    public final Object getParameter(String section, String group, String name, int type) throws AnimSceneException {
        // The same type codes are passed through to the system interface unchanged;
        // getHostParameter does the translation.
        if (useXml) {
            return this.getHostParameter(section, group, name, type);
        }
        this.key.section = section;
        this.key.group = group;
        this.key.name = name;
        if (!params.containsKey(this.key)) {
            throw new AnimSceneException("No such parameters.");
        } else {
            String p = (String) params.get(this.key);
            //参数值不是资源引用时直接解析, 否则按资源名获取资源值
            boolean getStr = !(p.contains(":") || type == 5);
            if (getStr) {
                switch (type) {
                    case 2:
                        try {
                            // Hex values carry a "0x" prefix: "0x1F" becomes "1F" after
                            // substring(2) and parses in base 16 to 31; values without the prefix
                            // parse as decimal.
                            if (!((String) params.get(this.key)).startsWith("0x")) {
                                return new Integer((String) params.get(this.key));
                            }
                            // 去掉 0x 前缀后按十六进制解析
                            int nameInt = Integer.parseInt(((String) params.get(this.key)).substring(2), 16);
                            return new Integer(nameInt);
                        } catch (Resources.NotFoundException e) {
                            throw new AnimSceneException(e.getMessage());
                        } catch (NumberFormatException e) {
                            throw new AnimSceneException("NumberFormatException: " + e.getMessage());
                        } catch (ClassCastException e) {
                            throw new AnimSceneException("ClassCastException: " + e.getMessage());
                        }
                    case 3:
                        try {
                            return new Float((String) params.get(this.key));
                        } catch (NumberFormatException e) {
                            throw new AnimSceneException("NumberFormatException: " + e.getMessage());
                        } catch (ClassCastException e) {
                            throw new AnimSceneException("ClassCastException: " + e.getMessage());
                        } catch (Resources.NotFoundException e) {
                            throw new AnimSceneException(e.getMessage());
                        }
                    case 4:
                        try {
                            // Only the exact lowercase strings "true" and "false" are accepted;
                            // "TRUE" or "1" throws.
                            if (((String) params.get(this.key)).equals("true") || ((String) params.get(this.key)).equals("false")) {
                                return new Boolean((String) params.get(this.key));
                            } else {
                                throw new AnimSceneException("parameter is not a boolean value, please check.");
                            }
                        } catch (Resources.NotFoundException e) {
                            throw new AnimSceneException(e.getMessage());
                        }
                    case 1:
                        return params.get(this.key);
                    // Type 5 never reaches this switch, so only unknown codes such as 0 or 6 end
                    // here.
                    default:
                        throw new AnimSceneException("Invalid type value");
                }
            }
        }
        //将参数值拆分成: [0]包名 [1]资源类型 [2]资源名
        String[] parts = ((String) params.get(this.key)).split("[:/]");
        int resId;
        if (parts != null && parts.length == 3) {
            if (useXml) {
                resId = context.getResources().getIdentifier(parts[2], parts[1], parts[0]);
            } else {
                // In this branch the package part of the value is ignored, and the identifier is
                // looked up in the app's own package.
                resId = context.getResources().getIdentifier(parts[2], parts[1], context.getPackageName());
            }
            if (resId != 0) {
                switch (type) {
                    case 2:
                        try {
                            return new Integer(context.getResources().getInteger(resId));
                        } catch (Resources.NotFoundException e) {
                            throw new AnimSceneException(e.getMessage());
                        }
                    case 3:
                        try {
                            // Resources.getFloat is only available from API level 29, so older
                            // devices get an exception instead of a value.
                            if (Build.VERSION.SDK_INT >= 29) {
                                return new Float(context.getResources().getFloat(resId));
                            } else {
                                throw new AnimSceneException("Build SDK too old.To use this API,SDK should higher than 29");
                            }
                        } catch (Resources.NotFoundException | NumberFormatException e) {
                            throw new AnimSceneException(e.getMessage());
                        }
                    case 4:
                        try {
                            return new Boolean(context.getResources().getBoolean(resId));
                        } catch (Resources.NotFoundException e) {
                            throw new AnimSceneException(e.getMessage());
                        }
                    case 1:
                        try {
                            return context.getResources().getString(resId);
                        } catch (Resources.NotFoundException e) {
                            throw new AnimSceneException(e.getMessage());
                        }
                    case 5:
                        try {
                            // The resource id must point to an interpolator resource; loading goes
                            // through the given context.
                            return AnimationUtils.loadInterpolator(context, resId);
                        } catch (Resources.NotFoundException e) {
                            throw new AnimSceneException(e.getMessage());
                        }
                    default:
                        throw new AnimSceneException("Invalid type value");
                }
            } else {
                throw new AnimSceneException("get error resId = 0, please check parameter format");
            }
        } else {
            throw new AnimSceneException("Incorrect parameter name.");
        }
    }

    // 通过系统接口 AnimSceneEx 获取参数
    public final Object getHostParameter(String section, String group, String name, int type) throws AnimSceneException {
        // Each code of this class maps to the system interface's code one lower: 1 to 0, 2 to 1, 3
        // to 2, 4 to 3 and 5 to 4.
        switch (type) {
            case 2:
                return AnimSceneEx.getParameter(context, xmlName, section, group, name, 1);
            case 3:
                return AnimSceneEx.getParameter(context, xmlName, section, group, name, 2);
            case 4:
                return AnimSceneEx.getParameter(context, xmlName, section, group, name, 3);
            case 1:
                return AnimSceneEx.getParameter(context, xmlName, section, group, name, 0);
            case 5:
                return AnimSceneEx.getParameter(context, xmlName, section, group, name, 4);
            default:
                throw new AnimSceneException("Invalid type value");
        }
    }
}
