// Stand-in for an unserved vendor SDK/library (download-install SDK; no download, install refused): DIState, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.dlinstall.state;

public class DIState {
}
