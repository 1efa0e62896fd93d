// Stand-in for an unserved vendor SDK/library (brain service): AbstractReceiverService$a, the service's INotify binder (the tree's NotifyBinderStub) bound to its service.
package com.hihonor.brain;

public class AbstractReceiverService$a extends unnamed.NotifyBinderStub {
    public final com.hihonor.brain.AbstractReceiverService this$0;
    public AbstractReceiverService$a(com.hihonor.brain.AbstractReceiverService p0) { this.this$0 = p0; }
}
