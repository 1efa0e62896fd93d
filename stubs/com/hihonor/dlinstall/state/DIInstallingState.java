// Stand-in for an unserved vendor SDK/library (download-install SDK; no download, install refused): DIInstallingState, as its plain superclass, with the members the app calls.
package com.hihonor.dlinstall.state;

public class DIInstallingState extends com.hihonor.dlinstall.state.DIState {
    public java.lang.Object getPkgName() { return null; }
}
