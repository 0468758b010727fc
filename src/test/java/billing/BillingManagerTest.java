/*
 * Starts the main activity under Robolectric and checks that billing start-up connects the client
 * and brings the VIP flag in line with owned subscriptions, both in memory and in shared
 * preferences.
 */
package billing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.android.billingclient.api.b_2;
import com.rensalor.android.face.MainActivity;
import com.rensalor.android.face.MainApplicationTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs before and after each test so static VIP and billing state never leaks from one test
     * into another.
     */
    @Before
    @After
    public void reset() {
        MainApplicationTest.resetStatics();
    }

    @Test
    public void mainStartUpConnectsAndReadsOwnedSubscription() {
        // A VIP flag whose subscription has lapsed is dropped.
        FilterUtils.isVip = true;
        // With no owned subscription reported, start-up clears a VIP flag left over from before.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(FilterUtils.isVip);
        // After setOwnedForTest marks the subscription as owned, the second start-up sets VIP and
        // also persists it under "vip".
        b_2.setOwnedForTest("vip_week");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNotNull(BillingManager.billingClient);
        assertTrue(BillingManager.isReady);
        assertTrue(FilterUtils.isVip);
        assertTrue(context.getSharedPreferences("name", 0).getBoolean("vip", false));
    }
}
