// Stand-in for an account SDK class the tree's copied code names by its shipped short name (a): the use-case runner; nobody is signed in, so a request does nothing.
package com.hihonor.honorid;

public class a {
    public a(d scheduler) { }
    public void a(UseCase useCase, UseCase.RequestValues values, UseCase.Callback callback) { }
}
