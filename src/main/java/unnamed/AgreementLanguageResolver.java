/*
 * Maps the device's agreement language code to the language tag used for service agreements. An
 * exact lookup in a static table is tried first, then prefix rules, and "en-us" is the final
 * fallback. The shared instance holds no state; the table is filled once in the static initializer
 * and only read afterwards.
 */
package unnamed;

import com.hihonor.servicecore.utils.LanguageUtilsKt;
import com.hihonor.servicecore.utils.LogUtils;

import java.util.HashMap;
import java.util.Locale;
import kotlin.text.StringsKt;

/**
 * 类描述<p> 根据服务协议支持的语言获取包含相关协议
 */
public final class AgreementLanguageResolver {
    public static final AgreementLanguageResolver instance = new AgreementLanguageResolver();
    /**
     * Every key is lowercase, so a lookup can only match because resolveAgreementLanguage
     * lowercases the incoming code with Locale.ROOT first.
     */
    public static final HashMap<String, String> languageMap = new HashMap();
    static {
        // 甘藏、维吾尔、藏语特殊处理
        languageMap.put("bo-", "bo-cn");
        languageMap.put("bo-cn", "bo-cn");

        languageMap.put("ug-", "ug-cn");
        languageMap.put("ug-cn", "ug-cn");

        languageMap.put("zh-hans-","zh-cn");
        languageMap.put("zh-hant-","zh-tw");

        // 简体中文
        languageMap.put("zh-hans-sg", "zh-cn");
        languageMap.put("zh-hans-mo", "zh-cn");
        languageMap.put("zh-hans-hk", "zh-cn");
        languageMap.put("zh-hans-cn", "zh-cn");

        // 繁体特殊处理
        languageMap.put("zh-hant-mo","zh-hk");
        languageMap.put("zh-hant-hk","zh-hk");
        languageMap.put("zh-hant-tw","zh-tw");

        languageMap.put("zh-","zh-cn");
        languageMap.put("zh-cn","zh-cn");
        languageMap.put("zh-tw","zh-tw");

        // This maps to "en-us", the same value as the final fallback, so the entry changes no
        // result.
        languageMap.put("en-","en-us");
    }

    public final String resolveAgreementLanguage(){
        // 此处返回集合 languageMap 里面的key
        String key = LanguageUtilsKt.getAgreementLanguageCode().toLowerCase(Locale.ROOT);
        LogUtils.Companion.d("getLanguage is key is %s",key);
        LogUtils.Companion.d("getLanguage is value is %s",languageMap.get(key));

        // Codes missing from the table fall through to the prefix checks. For example,
        // "zh-hant-sg" has no entry and reaches the "zh-hant-" rule, giving "zh-tw", while
        // "zh-hant-hk" matches exactly and gives "zh-hk".
        if(languageMap.containsKey(key)){
            return languageMap.get(key);
        }

        if(StringsKt.startsWith(key,"ug-",false)){
            return "ug-cn";
        }
        if(StringsKt.startsWith(key,"bo-",false)){
            return "bo-cn";
        }

        // Order matters here: the generic "zh-" test must come after the script-specific tests, or
        // every traditional code would resolve to "zh-cn".
        if(StringsKt.startsWith(key,"zh-hans-",false)){
            return "zh-cn";
        }
        if(StringsKt.startsWith(key,"zh-hant-",false)){
            return "zh-tw";
        }
        if(StringsKt.startsWith(key,"zh-",false)){
            return "zh-cn";
        }

        // 未兜底额语言默认为英文
        return "en-us";
    }

}
