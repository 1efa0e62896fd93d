package com.dorbebex.noticeview;

/**
 * The Id class
 * 
 */
public final class R$id {
    /**
     * View ids for findViewById. Looking one up in a view tree that lacks it yields null, so check
     * the result before use.
     */
    private R$id() {
    }

    public static final int buttonContainer = 0x78060010;

    public static final int center = 0x78060014;

    public static final int clamp = 0x78060018;

    public static final int end = 0x78060022;

    public static final int errorButton = 0x78060023;

    public static final int fitCenter = 0x78060052;

    public static final int fitEnd = 0x78060053;

    public static final int fitStart = 0x78060054;

    public static final int imageView = 0x78060061;

    public static final int left = 0x78060084;

    public static final int linear = 0x78060085;

    public static final int logo = 0x78060090;

    public static final int logo_rl = 0x78060091;

    public static final int mirror = 0x78060092;

    public static final int natureButton = 0x78060093;

    /**
     * The same id may appear in more than one layout; the lookup returns the first match in the
     * tree searched.
     */
    public static final int notice_layout = 0x78060097;

    public static final int progressBar = 0x7806009f;

    public static final int repeat = 0x780600a4;

    public static final int right = 0x780600a5;

    public static final int start = 0x780600cd;

    public static final int textSetting = 0x780600cf;

    public static final int textView = 0x780600d0;
}
