/*
 * Tracks a set of listeners for some state and ties a broadcast receiver's lifetime to them.
 * updateRegistration registers a StateReceiver, built around this observer, with the stored filter
 * while keepAlive is set or any listener exists, and unregisters it otherwise. Subclasses supply
 * onReceive, and notifyListeners passes a state value to every listener.
 */
package app.broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import logging.ReceiverOwner;

import receivers.StateReceiver;

public abstract class StateBroadcastObserver<StateT> {
    public final Context context;
    public final IntentFilter filter;
    public final ReceiverOwner owner;
    /**
     * Changing this set or keepAlive registers or unregisters nothing by itself;
     * updateRegistration has to be called afterwards.
     */
    public final Set<StateListener<StateT>> listeners = new HashSet();
    public StateReceiver receiver = null;
    public volatile boolean keepAlive = false;

    public StateBroadcastObserver(ReceiverOwner receiverOwner, IntentFilter intentFilter, Context context) {
        this.owner = receiverOwner;
        this.filter = intentFilter;
        Context applicationContext = context.getApplicationContext();
        // Falls back to the given context only when it reports no application context.
        this.context = applicationContext != null ? applicationContext : context;
    }

    public final synchronized void notifyListeners(StateT st) {
        // Iterates over a copy, so a listener may add or remove listeners inside onStateChanged
        // without breaking the loop.
        Iterator it = new HashSet(this.listeners).iterator();
        while (it.hasNext()) {
            ((StateListener) it.next()).onStateChanged(st);
        }
    }

    public abstract void onReceive(Context context, Intent intent);

    // Keeps the receiver registered only while it is kept alive or has listeners.
    public final void updateRegistration() {
        if ((this.keepAlive || !this.listeners.isEmpty()) && this.receiver == null) {
            StateReceiver stateReceiver = new StateReceiver(this);
            this.receiver = stateReceiver;
            this.context.registerReceiver(stateReceiver, this.filter);
        }
        if (this.keepAlive || !this.listeners.isEmpty()) {
            return;
        }
        StateReceiver stateReceiver2 = this.receiver;
        if (stateReceiver2 != null) {
            this.context.unregisterReceiver(stateReceiver2);
            this.receiver = null;
        }
    }
}
