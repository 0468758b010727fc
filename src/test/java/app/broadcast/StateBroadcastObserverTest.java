/*
 * Checks that StateBroadcastObserver keeps a registered receiver only while it has listeners and
 * hands each received state to all of them; the test subclass turns each broadcast's state extra
 * into a notifyListeners call.
 */
package app.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import logging.ReceiverOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StateBroadcastObserverTest {
    static final String ACTION = "test.STATE";

    @Test
    public void registersWhileListenedAndFansOutStates() {
        Context app = RuntimeEnvironment.getApplication();
        StateBroadcastObserver<String> observer =
                new StateBroadcastObserver<String>(new ReceiverOwner("test"), new IntentFilter(ACTION), app) {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        notifyListeners(intent.getStringExtra("state"));
                    }
                };
        List<String> a = new ArrayList<>();
        List<String> b = new ArrayList<>();
        StateListener<String> listenerA = a::add;
        observer.listeners.add(listenerA);
        observer.listeners.add(b::add);
        // updateRegistration is what turns the non-empty listener set into a registered receiver.
        observer.updateRegistration();
        assertNotNull(observer.receiver);

        app.sendBroadcast(new Intent(ACTION).putExtra("state", "DOWNLOADING"));
        // Robolectric delivers broadcasts through the main looper, so idling it runs onReceive
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("DOWNLOADING"), a);
        assertEquals(List.of("DOWNLOADING"), b);

        observer.listeners.clear();
        observer.updateRegistration();
        // With no listeners left, the receiver is dropped and the field goes back to null.
        assertNull(observer.receiver);
        app.sendBroadcast(new Intent(ACTION).putExtra("state", "DONE"));
        shadowOf(Looper.getMainLooper()).idle();
        // The DONE broadcast reaches nobody, so a still holds only DOWNLOADING.
        assertEquals(1, a.size());
    }
}
