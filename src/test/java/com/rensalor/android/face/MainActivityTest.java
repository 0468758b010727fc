/*
 * Robolectric tests that drive the main screen through its list rows, banner pager, toolbar toggle
 * and drawer, and check which activity each tap starts and which analytics events are logged.
 * start() builds a fresh activity and stores the controller and activity in fields, and list(),
 * item() and next() read those fields, so start() must run first in every test. The shared statics
 * are reset before and after each test, so VIP state and the event log do not leak between tests.
 * Where a free tile must open photos directly, the storage permission is granted on the
 * application before start().
 */
package com.rensalor.android.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import app.filter.FilterCommonData;
import billing.FilterUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rensalor.android.face.moudle.photo.PhotoActivity;
import com.rensalor.android.face.moudle.subscribe.SubscribeActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The storage permission whose grant decides whether a free tile opens the photo screen at
     * once or asks first.
     */
    private static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;
    /**
     * Kept so a test can drive the lifecycle of the same activity, as restartRefreshesVipBadges
     * does with stop and start; each start() replaces it.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /**
     * setup() runs create, start and resume. Calling this again swaps in a new activity while
     * statics and preferences stay, which tests use to get a fresh screen.
     */
    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        return activity;
    }

    private RecyclerView list() {
        RecyclerView list = activity.getBinding().appBar.content.recyclerView;
        // Make every item, then lay them out.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        // Running the main looper carries out the posted scroll and layout, so the rows exist
        // before they are looked up; without it findViewByPosition can return null.
        ShadowLooper.idleMainLooper();
        return list;
    }

    /**
     * Finds a view by id inside the row at an adapter position, and throws if that row is not laid
     * out. From opensWithItsList: row 0 is the banner, rows 1 to 5 hold key tiles, row 6 is a
     * TextView header, and row 7 is the first recommendation pair.
     */
    private View item(int position, int id) {
        return list().getLayoutManager().findViewByPosition(position).findViewById(id);
    }

    /**
     * Removes and returns the next queued started intent, or null when none is queued, so each
     * call uses up one start.
     */
    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Intent intent, Class<?> screen, String extra, String value) {
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(value, intent.getStringExtra(extra));
    }

    @Before
    @After
    public void reset() {
        MainApplicationTest.resetStatics();
    }

    @Test
    public void opensWithItsList() {
        start();
        RecyclerView list = list();
        // Seven fixed rows (banner, five key rows, header) plus one row per pair of extra effect
        // types. For example, 4 extra types give 7 + 2 = 9 rows; with an odd count, integer
        // division drops the last type.
        assertEquals(7 + FilterCommonData.Companion.getExtraEffectTypes().size() / 2, list.getChildCount());
        ViewPager pager = (ViewPager) item(0, R.id.view_pager);
        // The pager reports Integer.MAX_VALUE pages so it can be swiped with no end.
        assertEquals(Integer.MAX_VALUE, pager.getAdapter().getCount());
        assertTrue(item(0, R.id.round1).isSelected());
        // Rows 1 to 5 carry the ten list keys; the finger shows on row 1.
        assertEquals("faceCartoonList", item(1, R.id.left_image).getTag());
        assertEquals("basicList", item(5, R.id.right_image).getTag());
        assertEquals(View.VISIBLE, item(1, R.id.finger).getVisibility());
        assertTrue(list.getChildAt(6) instanceof TextView);
        // Recommendation pairs: vision-API filters are locked for a free user.
        assertEquals("filter6", item(7, R.id.left_image).getTag());
        assertEquals(View.VISIBLE, item(7, R.id.left_vip).getVisibility());
        // Opening the screen must leave a "page" event as the latest one logged.
        assertEquals("page", FirebaseAnalytics.events.get(FirebaseAnalytics.events.size() - 1).first);
    }

    @Test
    public void bannerPagesShowOnePageEach() {
        start();
        ViewPager pager = (ViewPager) item(0, R.id.view_pager);
        // Two steps reach the third page; the indicator must follow it, with round3 selected and
        // round1 cleared.
        pager.setCurrentItem(1);
        pager.setCurrentItem(2);
        // The test expects a single page view attached at a time, tagged with the list data of the
        // current banner.
        assertEquals(1, pager.getChildCount());
        assertEquals("banner3", ((app.filter.FilterListData) pager.getChildAt(0).getTag()).list);
        assertTrue(item(0, R.id.round3).isSelected());
        assertFalse(item(0, R.id.round1).isSelected());
    }

    @Test
    public void proIconOpensSubscribeAndLogsFirstClickOnce() {
        start();
        activity.getBinding().appBar.pro.performClick();
        assertOpens(next(), SubscribeActivity.class, "from", "pro");
        // The second tap must open Subscribe again but must not log another first click.
        activity.getBinding().appBar.pro.performClick();
        assertEquals(List.of("pro"), MainApplicationTest.firstClicks());
    }

    @Test
    public void freeTilesWithPermissionOpenPhoto() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ);
        start();
        item(1, R.id.right_image).performClick();
        assertOpens(next(), PhotoActivity.class, "type_name", "faceSketchList");
        // The first tile tap is logged once, under "filterList".
        assertEquals(List.of("filterList"), MainApplicationTest.firstClicks());
        // Banner and recommendation filters are all locked for a free user; a purchase frees them.
        FilterUtils.isVip = true;
        ((ViewPager) item(0, R.id.view_pager)).getChildAt(0).performClick();
        // Child 0 is the current page (item 0), which maps to banner1.
        assertOpens(next(), PhotoActivity.class, "type_name", "banner1");
        item(7, R.id.left_image).performClick();
        assertOpens(next(), PhotoActivity.class, "type_name", "filter6");
        item(7, R.id.right_image).performClick();
        assertOpens(next(), PhotoActivity.class, "type_name", "filter101");
    }

    @Test
    public void permissionAskedThenDeniedOrGranted() {
        start();
        item(2, R.id.left_image).performClick();
        // Without the grant, the tap asks for the permission with request code 1 and holds the
        // tile until the answer comes.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Empties the queue so that next() sees only what the permission callback starts.
        shadowOf(activity).clearNextStartedActivities();
        activity.onRequestPermissionsResult(1, new String[]{READ}, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(next());
        // A fresh screen, as the framework allows one pending request per activity.
        start();
        item(2, R.id.left_image).performClick();
        shadowOf(activity).clearNextStartedActivities();
        // The held tile (row 2 left, "backgroundList") opens only once the grant arrives.
        activity.onRequestPermissionsResult(1, new String[]{READ}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertOpens(next(), PhotoActivity.class, "type_name", "backgroundList");
    }

    @Test
    public void lockedTilesOpenSubscribe() {
        start();
        item(7, R.id.right_image).performClick();
        // For a free user, locked tiles open Subscribe with a "from" built from a "main_filter_"
        // or "banner_" prefix and a label, not from the filter key.
        assertOpens(next(), SubscribeActivity.class, "from", "main_filter_Peach");
        item(7, R.id.left_image).performClick();
        assertOpens(next(), SubscribeActivity.class, "from", "main_filter_Style");
        ViewPager pager = (ViewPager) item(0, R.id.view_pager);
        pager.getChildAt(0).performClick();
        assertOpens(next(), SubscribeActivity.class, "from", "banner_3D");
        // Three locked taps log just one first click, "filter".
        assertEquals(List.of("filter"), MainApplicationTest.firstClicks());
    }

    @Test
    public void guidedTileHidesFingerForGood() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ);
        start();
        item(1, R.id.left_image).performClick();
        // Tapping the guided tile hides its finger before opening the photo screen.
        assertEquals(View.GONE, item(1, R.id.finger).getVisibility());
        assertOpens(next(), PhotoActivity.class, "type_name", "faceCartoonList");
        start();
        // A new activity still hides it, so the choice outlives the activity.
        assertEquals(View.GONE, item(1, R.id.finger).getVisibility());
    }

    @Test
    public void restartRefreshesVipBadges() {
        start();
        assertEquals(View.VISIBLE, item(7, R.id.left_vip).getVisibility());
        FilterUtils.isVip = true;
        // Stop then start on the same activity must re-read FilterUtils.isVip and hide the badge
        // without recreating the screen.
        controller.stop().start();
        assertEquals(View.GONE, item(7, R.id.left_vip).getVisibility());
    }

    @Test
    public void drawerItemsFireTheirIntents() {
        start();
        // Drawer children in order: store page, privacy policy link, feedback mail, subscription
        // page.
        ViewGroup drawer = activity.getBinding().navigationView;
        drawer.getChildAt(0).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.rensalor.android.face", next().getDataString());
        drawer.getChildAt(1).performClick();
        // Spaces in the link are encoded as %20.
        assertTrue(next().getDataString().contains("Privacy%20Policy"));
        drawer.getChildAt(2).performClick();
        Intent mail = next();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(activity.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        drawer.getChildAt(3).performClick();
        assertEquals(FilterUtils.getSubscriptionUrl(), next().getDataString());
    }

    @Test
    public void toggleOpensAndClosesDrawer() {
        start();
        ViewGroup toolbar = activity.getBinding().appBar.toolbar;
        View hamburger = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The navigation toggle is the toolbar's ImageButton; if there were several, the last
            // one found is kept, and with none the click below throws.
            if (toolbar.getChildAt(i) instanceof ImageButton) hamburger = toolbar.getChildAt(i);
        }
        hamburger.performClick();
        assertTrue(activity.getBinding().drawerLayout.isDrawerOpen(0));
        // A second click on the same toggle closes the drawer again.
        hamburger.performClick();
        assertFalse(activity.getBinding().drawerLayout.isDrawerOpen(0));
    }
}
