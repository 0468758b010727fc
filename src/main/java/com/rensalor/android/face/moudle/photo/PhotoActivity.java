/*
 * Builds the list of photo tiles once in onCreate and hands it, with the type name from the
 * intent, to PhotoPickAdapter, which drives the grid. A system-picker result returns through
 * onActivityResult and goes on to EditActivity with the same type name, as a URI string like the
 * grid's tags.
 */
package com.rensalor.android.face.moudle.photo;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import app.clicks.BaseSheetDialog;
import app.clicks.MainClickListener;

import com.rensalor.android.face.moudle.edit.EditActivity;

import databinding.ActivityPhotoBinding;

import java.util.ArrayList;
import java.util.List;

import photo.PhotoPickAdapter;

/**
 * Lets the user pick the photo for the filter named by the "type_name" extra: from the grid of the
 * device's photos, or through the system picker (the first tile), whose result comes back with
 * request code 11. Either way the photo goes on to EditActivity.
 */
public final class PhotoActivity extends BaseSheetDialog {
    /**
     * Must equal the request code the picker is started with, or its result is ignored.
     */
    public static final int PICK_REQUEST_CODE = 11;
    public ActivityPhotoBinding binding;
    public String typeName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new MainClickListener(this));
        typeName = getIntent().getStringExtra("type_name");
        binding.recyclerView.setAdapter(new PhotoPickAdapter(this, typeName, queryPhotos()));
    }

    /**
     * The tiles' tags: null first (the picker tile), then the content URI of each photo on the
     * device, newest first.
     */
    private List<String> queryPhotos() {
        List<String> uris = new ArrayList<>();
        // The leading null keeps index 0 for the picker tile, so photo tiles start at 1.
        uris.add(null);
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Try-with-resources skips close for a null resource, so a null cursor needs no special
        // case.
        try (Cursor cursor = getContentResolver().query(images, new String[]{MediaStore.Images.Media._ID},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // The provider may answer null, as with no media storage; then only the picker shows.
            while (cursor != null && cursor.moveToNext()) {
                // Each tag is the collection URI with the row id appended; id 42, say, adds /42 at
                // the end.
                uris.add(ContentUris.withAppendedId(images, cursor.getLong(0)).toString());
            }
        }
        return uris;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without an image, leaves the grid open.
        if (requestCode == PICK_REQUEST_CODE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The URI goes on as a string, the same form the grid's tags carry.
            EditActivity.start(this, typeName, data.getData().toString());
        }
    }
}
