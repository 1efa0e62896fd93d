// Stand-in for an ad SDK class the tree's copied code names by its shipped short name (g): a value the ad SDK hands to its loaders; carries nothing here.
package com.hihonor.adsdk.base.i;

public class g {
}
