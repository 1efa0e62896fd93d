/*
 * Keeps a process-wide registry of BroadcastReceivers, indexed both by receiver and by each action
 * in their filters. A main-looper Handler drains the pendingBroadcasts queue whenever it gets
 * message 1. It calls onReceive for each queued broadcast's receivers on the main thread. The
 * receiversByReceiver map also serves as the lock for both maps and the queue.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class ReceiverRegistry {
    /**
     * Created lazily by getInstance under LOCK. After that, every caller shares this one object.
     */
    public static ReceiverRegistry instance;
    public static final Object LOCK = new Object();
    /**
     * Besides mapping receivers to their entries, this map is the monitor that guards both maps
     * and pendingBroadcasts. Any new code touching them must synchronize on it.
     */
    public final HashMap<BroadcastReceiver, ArrayList<ReceiverEntry>> receiversByReceiver = new HashMap<>();
    public final HashMap<String, ArrayList<ReceiverEntry>> receiversByAction = new HashMap<>();
    public final ArrayList<PendingBroadcast> pendingBroadcasts = new ArrayList<>();
    public final Context context;
    public final Handler handler;

    public static final class PendingBroadcast {
        public final Intent intent;
        public final ArrayList<ReceiverEntry> receivers;

        public PendingBroadcast(Intent intent, ArrayList<ReceiverEntry> receivers) {
            this.intent = intent;
            this.receivers = receivers;
        }
    }

    public static final class ReceiverEntry {
        public boolean broadcasting;
        public final IntentFilter filter;
        public final BroadcastReceiver receiver;

        public ReceiverEntry(IntentFilter filter, BroadcastReceiver receiver) {
            this.filter = filter;
            this.receiver = receiver;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder(128);
            builder.append("Receiver{").append(this.receiver).append(" filter=").append(this.filter).append("}");
            return builder.toString();
        }
    }


    public ReceiverRegistry(Context context) {
        this.context = context;
        // The Handler is bound to the main looper, so every delivery through it runs on the main
        // thread.
        this.handler = new Handler(context.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == 1) {
                    ReceiverRegistry registry = ReceiverRegistry.this;
                    // Take the pending broadcasts under the lock, then deliver them outside it
                    while(true) {
                        int count;
                        PendingBroadcast[] broadcasts;
                        synchronized (registry.receiversByReceiver) {
                            count = registry.pendingBroadcasts.size();
                            if (count <= 0) {
                                return;
                            }

                            broadcasts = new PendingBroadcast[count];
                            registry.pendingBroadcasts.toArray(broadcasts);
                            registry.pendingBroadcasts.clear();
                        }

                        for (int i = 0; i < count; ++i) {
                            PendingBroadcast broadcast = broadcasts[i];
                            int receiverCount = broadcast.receivers.size();

                            for(int index = 0; index < receiverCount; ++index) {
                                ReceiverEntry entry = broadcast.receivers.get(index);
                                // A null entry throws here and stops delivery of the rest of the
                                // batch.
                                Objects.requireNonNull(entry);
                                entry.receiver.onReceive(registry.context, broadcast.intent);
                            }
                        }
                    }
                } else {
                    super.handleMessage(message);
                }
            }
        };
    }

    /**
     * Uses the application context, so the singleton does not keep the caller's activity alive.
     * Any context passed after the first call is ignored.
     */
    public static ReceiverRegistry getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new ReceiverRegistry(context.getApplicationContext());
            }

            return instance;
        }
    }

    /**
     * Registering the same receiver twice adds a second entry rather than replacing the first. A
     * filter with no actions is recorded only in receiversByReceiver. Example: a filter with
     * actions A and B adds one entry, and that same object goes into the lists for both A and B.
     */
    public final void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        HashMap<BroadcastReceiver, ArrayList<ReceiverEntry>> receiverRegistry = this.receiversByReceiver;
        synchronized (receiverRegistry) {
            ReceiverEntry entry  = new ReceiverEntry(filter, receiver);
            ArrayList<ReceiverEntry> entriesForReceiver = this.receiversByReceiver.get(receiver);
            if (entriesForReceiver == null) {
                entriesForReceiver = new ArrayList<>(1);
                this.receiversByReceiver.put(receiver, entriesForReceiver);
            }

            entriesForReceiver.add(entry);

            for(int i = 0; i < filter.countActions(); ++i) {
                String action = filter.getAction(i);
                ArrayList<ReceiverEntry> entries = this.receiversByAction.get(action);
                if (entries == null) {

                    entries = new ArrayList<>(1);
                    this.receiversByAction.put(action, entries);
                }

                entries.add(entry);
            }

        }
    }
}
