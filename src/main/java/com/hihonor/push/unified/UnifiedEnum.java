/*
 * Pairs each deployment environment with the base address of its token service; callers choose a
 * constant and read its url, and every address ends with a slash.
 */
package com.hihonor.push.unified;

public enum UnifiedEnum {

    // 商用
    RELEASE("https://trs-drcn.push.hihonorcloud.com/token/"),

    // 门禁
    PRE("https://trs-pre.push.hihonorcloud.com/token/"),

    // 允测
    TEST("https://trs-test.push.hihonorcloud.com/token/"),

    // 允测 - 性能测
    PERFORMANCE1("https://trs-test.push.hihonorcloud.com/token-pf/"),

    // 允测 - 性能测
    PERFORMANCE2("http://10.68.97.6:30010/token/"),

    // 开发环境
    DEV("http://203.0.113.1:30040/token/");


    public String url;

    private UnifiedEnum(String url) {
        this.url = url;
    }

}
