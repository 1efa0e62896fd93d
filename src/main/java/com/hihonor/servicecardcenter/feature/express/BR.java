/*
 * Data-binding variable ids for this module, one int per bindable name, with _all as 0.
 * DataBinderMapperImpl's InnerBrLookup maps each of these same values back to its name.
 */
package com.hihonor.servicecardcenter.feature.express;

public class BR {
    public static final int Bar = 7864320;
    public static final int Click = 7864321;
    public static final int _all = 0;
    public static final int bindViewModel = 7864322;
    public static final int itemModel = 7864323;
    public static final int myPhoneViewModel = 7864324;
    public static final int phoneInfo = 7864325;
    public static final int quickBindViewModel = 7864326;
    public static final int unbindViewModel = 7864327;
    public static final int view = 7864328;
    public static final int viewModel = 7864329;
}
