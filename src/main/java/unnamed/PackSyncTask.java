/*
 * Task whose a() makes a remote call with the packs map converted by ce8.i and a ud8 handler bound
 * to the service and owner.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Map;

public final class PackSyncTask extends rd8 {
    public final tt7 owner;
    public final Map packs;
    public final ce8 service;

    public PackSyncTask(ce8 service, tt7 completer, Map map, tt7 task) {
        this.service = service;
        this.packs = map;
        this.owner = task;
        super(completer);
    }

    @Override
    public final void a() {
        try {
            this.service.c.k.w(this.service.a, ce8.i(this.packs), new ud8(this.service, this.owner));
        } catch (RemoteException e) {
            ce8.f.b(e, "syncPacks");
            this.owner.a(new RuntimeException(e));
        }
    }
}
