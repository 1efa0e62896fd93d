// Stand-in for an unserved vendor SDK/library (brain service): AbstractReceiverService, a plain Service with the members the app calls.
package com.hihonor.brain;

public abstract class AbstractReceiverService extends android.app.Service {
    public AbstractReceiverService() { super(); }
    public void a() {  }
}
