package billing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;


import app.filter.FilterCommonData;

import com.android.billingclient.api.b_2;
import com.rensalor.android.face.MainActivity;
import com.rensalor.android.face.moudle.subscribe.SubscribeActivityTest;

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

    @Before
    @After
    public void reset() {
        SubscribeActivityTest.resetBilling();
    }

    @Test
    public void mainStartUpConnectsAndReadsOwnedSubscription() {
        b_2.setOwnedForTest("vip_week");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNotNull(BillingManager.billingClient);
        assertTrue(BillingManager.isReady);
        assertTrue(FilterUtils.isVip);
        assertTrue(context.getSharedPreferences("name", 0).getBoolean("vip", false));
    }

    @Test
    public void mainStartUpDropsLapsedVip() {
        context.getSharedPreferences("name", 0).edit().putBoolean("vip", true).commit();
        FilterUtils.isVip = true;
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(FilterUtils.isVip);
        assertFalse(context.getSharedPreferences("name", 0).getBoolean("vip", true));
    }

    @Test
    public void serverFiltersAreLockedUntilVip() {
        FilterCommonData age80 = FilterCommonData.Companion.getAge80();
        assertTrue(FilterUtils.isVip(age80));
        assertFalse(FilterUtils.isVip(FilterCommonData.Companion.getBasicFilters().get(0)));
        FilterUtils.isVip = true;
        assertFalse(FilterUtils.isVip(age80));
    }
}
