// Stand-in for an unserved vendor SDK/library (download-install SDK; no download, install refused): DINoneState, as its plain superclass, with the members the app calls.
package com.hihonor.dlinstall.state;

public class DINoneState extends com.hihonor.dlinstall.state.DIState {
}
