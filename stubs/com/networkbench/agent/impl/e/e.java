// Stand-in for an APM class the tree's copied code names by its shipped short name (e): takes a name to record; records nothing.
package com.networkbench.agent.impl.e;

public class e {
    public void a(String name) {
    }
}
