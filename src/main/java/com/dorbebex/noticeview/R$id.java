/*
 * Int IDs for views inside this module's layouts, in a class whose private constructor blocks
 * instances. Each constant has its own value, so a lookup such as findViewById can tell the views
 * apart. Two names that shared a value would make those lookups ambiguous.
 */
package com.dorbebex.noticeview;

/**
 * The Id class
 * 
 */
public final class R$id {
    private R$id() {
    }

    public static final int buttonContainer = 0x7f0a00dc;

    public static final int center = 0x7f0a00f3;

    public static final int clamp = 0x7f0a0108;

    public static final int end = 0x7f0a0182;

    public static final int errorButton = 0x7f0a0187;

    public static final int fitCenter = 0x7f0a0601;

    public static final int fitEnd = 0x7f0a0602;

    public static final int fitStart = 0x7f0a0603;

    public static final int imageView = 0x7f0a02ab;

    public static final int left = 0x7f0a02eb;

    public static final int linear = 0x7f0a02f4;

    public static final int logo = 0x7f0a031a;

    public static final int logo_rl = 0x7f0a031b;

    public static final int mirror = 0x7f0a0347;

    public static final int natureButton = 0x7f0a036d;

    public static final int notice_layout = 0x7f0a0386;

    public static final int progressBar = 0x7f0a03b7;

    public static final int repeat = 0x7f0a03ca;

    public static final int right = 0x7f0a03d0;

    public static final int start = 0x7f0a043f;

    public static final int textSetting = 0x7f0a0484;

    public static final int textView = 0x7f0a0489;
}
