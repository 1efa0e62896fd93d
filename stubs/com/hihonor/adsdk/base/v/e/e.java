// Stand-in for an ad SDK class the tree's copied code names by its shipped short name (e): holds the callback type (a) an ad view controller reports to; nothing calls it here.
package com.hihonor.adsdk.base.v.e;

public class e {
    public interface a {
    }
}
