/*
 * Tests the photo screen opened with type_name "agingList". It shows a grid of media-store images,
 * newest first, behind a leading picker tile. Tapping a photo, or getting a result back from the
 * system picker (request code 11), opens the edit screen with the type name and image uri. The
 * toolbar back button closes the screen. MediaStoreProvider is registered under the "media"
 * authority to answer the gallery query, and addPhoto() inserts rows into it.
 */
package com.rensalor.android.face.moudle.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.rensalor.android.face.moudle.edit.EditActivity;

import java.util.ArrayList;

import host.MediaStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PhotoActivityTest {
    private PhotoActivity start() {
        // The type name must reach the edit screen unchanged, which assertOpensEdit checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoActivity.class).putExtra("type_name", "agingList");
        PhotoActivity activity = Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();
        // Runs the posted loading work so the grid is filled before the test reads it.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Inserts a row with only a MIME type; the returned uri is what the grid tags its cell with
     * and what the edit screen receives.
     */
    private static Uri addPhoto() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        return RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Uses up the next started intent and checks its class, its type name and its "image_uri"
     * extra, compared as a string.
     */
    private static void assertOpensEdit(Activity activity, Uri uri) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("agingList", intent.getStringExtra("type_name"));
        assertEquals(uri.toString(), intent.getStringExtra("image_uri"));
    }

    @Test
    public void gridListsPhotosNewestFirstAndOpensEditOnTap() {
        // Registered before start() so the screen's query reaches it. Two inserts give three
        // cells: the untagged picker tile, then the newer photo, then the older one.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        Uri older = addPhoto();
        Uri newer = addPhoto();
        PhotoActivity activity = start();
        RecyclerView grid = activity.binding.recyclerView;
        assertEquals(3, grid.getChildCount());
        assertNull(grid.getChildAt(0).getTag());
        assertEquals(newer.toString(), grid.getChildAt(1).getTag());
        assertEquals(older.toString(), grid.getChildAt(2).getTag());
        grid.getChildAt(2).performClick();
        assertOpensEdit(activity, older);
    }

    @Test
    public void withoutPhotosOnlyThePickerTileShows() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // With an empty store, the only item is the picker tile.
        assertEquals(1, start().binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void pickerTileOpensSystemPickerWhenOneResolves() {
        PhotoActivity activity = start();
        View picker = activity.binding.recyclerView.getChildAt(0);
        picker.performClick();
        // No activity resolves ACTION_GET_CONTENT yet, so the tap starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        Intent getContent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "picker";
        info.activityInfo.name = "Picker";
        // Once a resolver exists, the same tap starts the picker for a result.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(getContent, info);
        picker.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult sent = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(11, sent.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, sent.intent.getAction());
        assertEquals("image/*", sent.intent.getType());
    }

    @Test
    public void pickedPhotoOpensEditAndCancelStays() {
        PhotoActivity activity = start();
        activity.onActivityResult(11, Activity.RESULT_CANCELED, null);
        activity.onActivityResult(11, Activity.RESULT_OK, new Intent());
        // A cancel and an OK result with no data must both be ignored.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Any returned uri opens the edit screen, whether it comes from the media store or from
        // another provider.
        for (String name : new String[]{"content://media/external/images/media/7", "content://picker/two.jpg"}) {
            activity.onActivityResult(11, Activity.RESULT_OK, new Intent().setData(Uri.parse(name)));
            assertOpensEdit(activity, Uri.parse(name));
        }
    }

    @Test
    public void backClosesTheScreen() {
        PhotoActivity activity = start();
        ArrayList<View> back = new ArrayList<>();
        // The back button is found by its "Back" content description.
        activity.binding.toolbar.findViewsWithText(back, "Back", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        back.get(0).performClick();
        assertTrue(activity.isFinishing());
    }
}
