// Stand-in for an account SDK class the tree's copied code names by its shipped short name (d): the use-case scheduler the runner is built with; carries nothing here.
package com.hihonor.honorid;

public class d {
    private static final d INSTANCE = new d();
    public static d a() { return INSTANCE; }
}
