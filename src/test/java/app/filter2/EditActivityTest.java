/*
 * Drives EditActivity end to end under Robolectric, with a fake media store provider and a local
 * vision API server set up before each test. Photos are drawn as PNGs into that provider; open
 * starts the activity and waits for the loaded photo, apply runs one filter and tells success from
 * failure, and every wait goes through await, since the work finishes on other threads.
 */
package app.filter2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.rensalor.android.face.R;
import com.rensalor.android.face.moudle.edit.EditActivity;
import com.rensalor.android.face.moudle.result.ResultActivity;
import com.rensalor.android.face.moudle.subscribe.SubscribeActivity;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.filter.FilterCommonData;
import app.filter.FilterType;
import host.MediaStoreProvider;
import host.VisionApiServer;

/** The edit screen's jobs: load, group or single filter, pick, apply, save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditActivityTest {
    @Before
    public void setUp() throws Exception {
        // Registers the fake provider under the media authority, so MediaStore inserts and reads
        // in these tests land in it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // Runs before each test, so every test can reach the vision API.
        VisionApiServer.start(RuntimeEnvironment.getApplication());
    }

    /** A w x h photo of two crossing gradients; seed shifts the colours, -1 makes it all grey. */
    private static String photo(int w, int h, int seed) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // E.g. for w 160 and seed 90 at x 80, red is (127 + 90) % 256 = 217, so two seeds
                // give different photos of the same size.
                bitmap.setPixel(x, y, seed < 0 ? Color.GRAY : Color.rgb((x * 255 / w + seed) % 256, y * 255 / h, (x + y + 3 * seed) % 256));
            }
        }
        var resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // An empty row is inserted first, and the PNG bytes are then written through the URI it
        // returns.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        try (OutputStream os = resolver.openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return uri.toString();
    }

    private static EditActivity open(String typeName, String imageUri) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class)
                .putExtra("type_name", typeName).putExtra("image_uri", imageUri);
        EditActivity activity = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        // Loading finishes off the main thread, so both the saver's pendingBitmap and the preview
        // drawable are polled.
        await(() -> activity.imageSaver.pendingBitmap != null && activity.binding.image != null);
        return activity;
    }

    /** Runs the main looper until done holds (the worker, ML Kit and the server answer meanwhile). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 1000 rounds with a 10 ms sleep each, so about 10 s plus looper time before it
        // gives up.
        for (int i = 0; i < 1000; i++) {
            if (done.getAsBoolean()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    private static int[] pixels(Bitmap b) {
        int[] p = new int[b.getWidth() * b.getHeight()];
        // Row by row, with the width as stride, so Arrays.equals on two results tells identical
        // pixels.
        b.getPixels(p, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return p;
    }

    /** Applies filter as a pick does and returns the shown result, or null when it failed. */
    private static Bitmap apply(EditActivity activity, FilterCommonData filter) throws InterruptedException {
        BitmapDrawable before = activity.binding.image;
        // Hidden first, so seeing it visible can only come from this apply; with the image
        // unchanged, that is taken as failure.
        activity.binding.progressContainer.setVisibility(View.GONE);
        // Set as a pick would set it before the filter runs.
        activity.imageSaver.filter = filter;
        activity.imageSaver.applyFilterAsync(filter, activity.binding, activity);
        await(() -> activity.binding.image != before || activity.binding.progressContainer.getVisibility() == View.VISIBLE);
        // Success means a new drawable object, not different pixels.
        return activity.binding.image != before ? activity.binding.image.getBitmap() : null;
    }

    private static View item(EditActivity activity, int position) throws InterruptedException {
        // Children appear only after layout, which can take several looper rounds.
        await(() -> activity.binding.filterList.getChildCount() > position);
        return activity.binding.filterList.getChildAt(position);
    }

    @Test
    public void loadShowsThePhotoCappedAtMaxSize() throws Exception {
        // 1500 px wide, over maxSize (1200): shown at 0.8 of its size.
        String uri = photo(1500, 60, 0);
        EditActivity activity = open("basicList", uri);
        Bitmap shown = activity.binding.image.getBitmap();
        assertEquals(1200, shown.getWidth());
        // The height follows the same factor: 60 x 0.8 = 48.
        assertEquals(48, shown.getHeight());
        try (InputStream in = activity.getContentResolver().openInputStream(Uri.parse(uri))) {
            Bitmap photo = BitmapFactory.decodeStream(in);
            for (int x : new int[] {250, 750, 1100}) {
                // Photo x maps to shown x * 4 / 5, e.g. 750 to 600, and row 30 to row 24; the
                // channel sums must agree within 9.
                int a = photo.getPixel(x, 30), b = shown.getPixel(x * 4 / 5, 24);
                assertEquals(Color.red(a) + Color.green(a) + Color.blue(a), Color.red(b) + Color.green(b) + Color.blue(b), 9);
            }
        }
        // The preview's layout keeps the bitmap's aspect, 48 / 1200 = 0.04, within 0.02.
        assertEquals(shown.getHeight() * 1f / shown.getWidth(),
                activity.binding.preview.getLayoutParams().height * 1f / activity.binding.preview.getLayoutParams().width, 0.02f);
    }

    @Test
    public void groupKeyShowsItsListWithVipBadges() throws Exception {
        EditActivity cartoon = open("faceCartoonList", photo(120, 100, 0));
        // A group key fills the list with that group's filters; the cartoon group has 23.
        assertEquals(23, cartoon.binding.filterList.getAdapter().getItemCount());
        // The first cartoon filter shows the VIP badge; the first basic one does not.
        assertEquals(View.VISIBLE, item(cartoon, 0).findViewById(R.id.vip).getVisibility());
        EditActivity basic = open("basicList", photo(120, 100, 0));
        assertEquals(View.GONE, item(basic, 0).findViewById(R.id.vip).getVisibility());
        // A group key selects no filter until a pick.
        assertEquals(null, basic.imageSaver.filter);
    }

    @Test
    public void singleKeyAppliesAtOnce() throws Exception {
        EditActivity activity = open("banner4", photo(120, 100, 0));
        Bitmap loaded = activity.imageSaver.pendingBitmap;
        // A single key selects its filter from namedFilters at once and applies it without a pick.
        assertSame(FilterCommonData.namedFilters.get("banner4"), activity.imageSaver.filter);
        await(() -> activity.binding.image.getBitmap() != loaded);
        // Checks the pixels too, not just a new bitmap object.
        assertFalse(Arrays.equals(pixels(loaded), pixels(activity.binding.image.getBitmap())));
    }

    @Test
    public void lockedPickOpensSubscribe() throws Exception {
        EditActivity activity = open("faceCartoonList", photo(120, 100, 0));
        // Position 1 of the cartoon list is locked, so the tap opens the subscribe screen instead.
        item(activity, 1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubscribeActivity.class.getName(), next.getComponent().getClassName());
        // The from extra is edit_ followed by the tapped filter's name.
        assertEquals("edit_" + FilterCommonData.Companion.getCartoonFilters().get(1).name, next.getStringExtra("from"));
        // The locked pick leaves the filter unselected.
        assertEquals(null, activity.imageSaver.filter);
    }

    @Test
    public void freePickSelectsAndApplies() throws Exception {
        EditActivity activity = open("basicList", photo(120, 100, 0));
        BitmapDrawable loaded = activity.binding.image;
        View picked = item(activity, 2);
        picked.performClick();
        // The tapped view is marked selected, and the adapter records position 2.
        assertTrue(picked.isSelected());
        FilterListAdapter adapter = (FilterListAdapter) activity.binding.filterList.getAdapter();
        assertEquals(Integer.valueOf(2), adapter.selectedPosition);
        assertSame(FilterCommonData.Companion.getBasicFilters().get(2), activity.imageSaver.filter);
        await(() -> activity.binding.image != loaded);
        // The list stays visible once the filtered image is shown.
        assertEquals(View.VISIBLE, activity.binding.filterList.getVisibility());
        // The pick is centred by a 325 ms scroll, also when the list was scrolled already. Robolectric
        // draws no frames, so the test makes the draw's computeScroll call.
        int centre = activity.binding.filterList.getWidth() / 2;
        // 400 ms outlasts the scroll, so the one computeScroll call finds the scroller finished
        // and moves the list to its final position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        activity.binding.filterList.computeScroll();
        // A 2 px tolerance covers rounding in the centring.
        assertEquals(centre, picked.getLeft() + picked.getWidth() / 2, 2);
        View second = item(activity, 4);
        BitmapDrawable first = activity.binding.image;
        second.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        activity.binding.filterList.computeScroll();
        assertEquals(centre, second.getLeft() + second.getWidth() / 2, 2);
        // The second pick replaces the first: the preview changes again from the first filter's
        // image.
        await(() -> activity.binding.image != first);
    }

    @Test
    public void everyTypeChangesEachPhotoItsOwnWay() throws Exception {
        // Two photos that differ only in seed, 0 and 90, loaded in two activities.
        EditActivity first = open("basicList", photo(160, 120, 0));
        EditActivity second = open("basicList", photo(160, 120, 90));
        EnumSet<FilterType> seen = EnumSet.noneOf(FilterType.class);
        for (List<FilterCommonData> group : FilterCommonData.filterGroups.values()) {
            for (FilterCommonData filter : group) {
                // EnumSet.add is true only the first time a type is met, so each type is tested
                // once, with its first filter.
                if (seen.add(filter.getFilterType())) {
                    int[] a = pixels(apply(first, filter));
                    int[] b = pixels(apply(second, filter));
                    String type = filter.getFilterType().name();
                    // Each result must differ from its own loaded photo and from the other photo's
                    // result.
                    assertFalse(type, Arrays.equals(a, pixels(first.imageSaver.pendingBitmap)));
                    assertFalse(type, Arrays.equals(b, pixels(second.imageSaver.pendingBitmap)));
                    assertFalse(type, Arrays.equals(a, b));
                }
            }
        }
        // All 12 filter types appear across the groups.
        assertEquals(12, seen.size());
    }

    @Test
    public void failuresKeepTheScreenUsable() throws Exception {
        // A 40 px photo is refused by the server; a single-colour photo has no face to work on.
        for (String uri : new String[] {photo(40, 30, 0), photo(120, 100, -1)}) {
            EditActivity activity = open("agingList", uri);
            BitmapDrawable loaded = activity.binding.image;
            // The first aging filter fails on both photos, so apply returns null.
            assertEquals(null, apply(activity, FilterCommonData.Companion.getAgingFilters().get(0)));
            // The preview keeps the loaded drawable object.
            assertSame(loaded, activity.binding.image);
            // The loading UI is hidden again and the list is back.
            assertEquals(View.GONE, activity.binding.loadingContainer.getVisibility());
            assertEquals(View.VISIBLE, activity.binding.filterList.getVisibility());
            // Tapping apply after a failure leaves the progress container hidden.
            activity.binding.apply.performClick();
            assertEquals(View.GONE, activity.binding.progressContainer.getVisibility());
        }
    }

    @Test
    public void saveReachesResultWithTheSavedJpeg() throws Exception {
        EditActivity activity = open("basicList", photo(120, 100, 0));
        // The first basic filter's result is what the save should write.
        Bitmap result = apply(activity, FilterCommonData.Companion.getBasicFilters().get(0));
        shadowOf(activity).clickMenuItem(R.id.save);
        Intent[] next = new Intent[1];
        // The saver starts it from its worker thread, so the application records it.
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(ResultActivity.class.getName(), next[0].getComponent().getClassName());
        Bitmap saved;
        // The result screen gets the saved image's URI as image_url.
        try (InputStream in = activity.getContentResolver().openInputStream(Uri.parse(next[0].getStringExtra("image_url")))) {
            saved = BitmapFactory.decodeStream(in);
        }
        assertEquals(result.getWidth(), saved.getWidth());
        int c = saved.getPixel(60, 50), d = result.getPixel(60, 50);
        // JPEG is lossy, so red and blue at the centre may differ by up to 23 in total.
        assertTrue(Math.abs(Color.red(c) - Color.red(d)) + Math.abs(Color.blue(c) - Color.blue(d)) < 24);
        // The save also hides its loading view when done.
        await(() -> activity.binding.loadingView.getVisibility() == View.GONE);
    }

    @Test
    public void saveWithNoImageYetOrAFailedWriteSavesNothing() throws Exception {
        // Created, its photo not yet shown (the main looper has not run): a save tap does nothing.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class)
                .putExtra("type_name", "basicList").putExtra("image_uri", photo(120, 100, 0));
        // create() alone stops before start and resume.
        EditActivity activity = Robolectric.buildActivity(EditActivity.class, intent).create().get();
        assertEquals(null, activity.binding.image);
        shadowOf(activity).clickMenuItem(R.id.save);
        // No loading view is shown: the tap was ignored.
        assertEquals(View.GONE, activity.binding.loadingView.getVisibility());
        // Waits on the saver's executor for an empty task before checking that nothing was saved.
        activity.imageSaver.executor.submit(() -> { }).get();
        await(() -> activity.binding.image != null);
        // No toast and no started activity: the early tap saved nothing, not even a failure.
        assertEquals(null, ShadowToast.getLatestToast());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The provider keeps row 2's bytes in cache/media_2: a folder there makes the write fail.
        assertTrue(new File(activity.getCacheDir(), "media_2").mkdir());
        shadowOf(activity).clickMenuItem(R.id.save);
        // The failed save still hides its loading view.
        await(() -> activity.binding.loadingView.getVisibility() == View.GONE);
        shadowOf(Looper.getMainLooper()).idle();
        // The failure is reported with the saved_fail toast, and the result screen is not started.
        assertEquals(activity.getString(R.string.saved_fail), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
