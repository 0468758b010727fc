/*
 * Tests the result screen, which shows the image named by the "image_url" extra, shares it,
 * returns to the main screen or finishes, and counts visits in the "FaceMagic" preferences. On the
 * third visit the screen asks for an in-app review, and on other visits it may show a preloaded
 * app-open ad. savePhoto() writes a real 40×30 JPEG to the cache before each test, and native
 * graphics mode lets that bitmap actually be encoded and decoded. Statics are reset first so VIP
 * and ad flags start false.
 */
package com.rensalor.android.face.moudle.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import billing.FilterUtils;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.rensalor.android.face.MainActivity;
import com.rensalor.android.face.MainApplication;
import com.rensalor.android.face.MainApplicationTest;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import review.ReviewUnavailableException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultActivityTest {
    /**
     * The application context, so preferences written in one visit are read by the next visit in
     * the same test.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private String imageUrl;

    @Before
    public void savePhoto() throws Exception {
        MainApplicationTest.resetStatics();
        File file = new File(context.getCacheDir(), "saved.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An ARGB bitmap compressed as JPEG at quality 90; the shown image must decode back to
            // these dimensions.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        imageUrl = Uri.fromFile(file).toString();
    }

    private ResultActivity visit() {
        Intent intent = new Intent(context, ResultActivity.class).putExtra("image_url", imageUrl);
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
    }

    /**
     * Reads the visit counter, which is 0 when never written.
     */
    private int saveCount() {
        return context.getSharedPreferences("FaceMagic", Context.MODE_PRIVATE).getInt("save_count", 0);
    }

    private void setSaveCount(int count) {
        context.getSharedPreferences("FaceMagic", Context.MODE_PRIVATE).edit().putInt("save_count", count).commit();
    }

    @Test
    public void showsSavedPhoto() {
        BitmapDrawable shown = (BitmapDrawable) visit().binding.resultImage.getDrawable();
        // Matching 40 by 30 shows the file was decoded at its own size, without scaling.
        assertEquals(40, shown.getBitmap().getWidth());
        assertEquals(30, shown.getBitmap().getHeight());
    }

    @Test
    public void actionButtonSharesThePhoto() {
        ResultActivity activity = visit();
        // The stream extra must be the very file uri passed in, sent as image/jpeg.
        activity.binding.applyright.performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("image/jpeg", sent.getType());
        assertEquals(Uri.parse(imageUrl), sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void closeReturnsToMainScreen() {
        ResultActivity activity = visit();
        activity.binding.close.performClick();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The main screen is started with FLAG_ACTIVITY_CLEAR_TOP set.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void toolbarBackFinishes() {
        ResultActivity activity = visit();
        ViewGroup toolbar = activity.binding.toolbar;
        // Clicks every ImageButton in the toolbar, one of which is the navigation button.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) child.performClick();
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void everyVisitCountsOnce() {
        visit();
        visit();
        // Each visit adds one, so 0 becomes 2.
        assertEquals(2, saveCount());
    }

    @Test
    public void thirdVisitReviewFailsIntoListener() {
        // Seeding 2 makes this visit the third, which takes the counter to 3 and asks for a
        // review.
        setSaveCount(2);
        ResultActivity activity = visit();
        ComponentName dialog = new ComponentName(context, PlayCoreDialogWrapperActivity.class);
        // The value 1 is PackageManager.COMPONENT_ENABLED_STATE_ENABLED, so the review dialog
        // wrapper was enabled.
        assertEquals(1, context.getPackageManager().getComponentEnabledSetting(dialog));
        ShadowLog.LogItem failure = ShadowLog.getLogsForTag("ReviewFlowListener").get(0);
        // With no store package installed, the review fails; the failure is logged under
        // "ReviewFlowListener" and nothing is started.
        assertTrue(failure.throwable instanceof ReviewUnavailableException);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals(3, saveCount());
    }

    @Test
    public void thirdVisitWithPlayStoreLaunchesReviewFlow() {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // Installing a package with the store's name lets the review flow start its dialog
        // activity.
        shadowOf(context.getPackageManager()).installPackage(store);
        setSaveCount(2);
        Intent launched = shadowOf(visit()).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), launched.getComponent().getClassName());
    }

    @Test
    public void otherVisitShowsPreloadedAdOnce() {
        MainApplication app = MainApplication.getInstance();
        // With the consent flag set and an ad cached, the first visit shows the ad over its own
        // activity and the second visit shows nothing more.
        app.consentNeeded = true;
        AppOpenAd ad = new AppOpenAd("unit");
        app.primaryCache = ad;
        ResultActivity activity = visit();
        visit();
        assertEquals(1, ad.shownCount);
        assertEquals(activity, ad.shownOver);
    }

    @Test
    public void noAdWithoutConsentFlagOrWithShowOpenAd() {
        MainApplication app = MainApplication.getInstance();
        // Either a false consent flag or FilterUtils.showOpenAd set to true blocks the ad.
        app.consentNeeded = false;
        AppOpenAd ad = new AppOpenAd("unit");
        app.primaryCache = ad;
        visit();
        app.consentNeeded = true;
        FilterUtils.showOpenAd = true;
        visit();
        assertEquals(0, ad.shownCount);
    }
}
