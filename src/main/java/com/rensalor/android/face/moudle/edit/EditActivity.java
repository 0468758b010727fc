package com.rensalor.android.face.moudle.edit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import permissions.dispatcher.PermissionUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

import billing.FilterUtils;

import app.clicks.AppOpenAdLoadCallback;
import app.clicks.BaseSheetDialog;
import app.clicks.ClickListener;

import com.rensalor.android.face.MainApplication;
import com.rensalor.android.face.R;

import databinding.EditBinding;

import app.filter2.ApplyFilterClickListener;
import app.filter2.FilterRunnable;
import app.filter2.ImageFilterSaver;
import app.filter2.StoragePermissions;

import kotlin.jvm.internal.Ref;

import params.BundleFactory;

import java.util.Arrays;
import java.util.concurrent.Executors;

/**
 * Activity for edit image filter effect
 */
public final class EditActivity extends BaseSheetDialog {
    /**
     * Request code for the storage permission request. onRequestPermissionsResult matches on the
     * same constant, so both sides change together.
     */
    public static final int REQUEST_CODE = 0;
    public EditBinding binding;
    public final ImageFilterSaver imageSaver = new ImageFilterSaver();

    /**
     * Starts the EditActivity with the specified type and image URI.
     *
     * @param activity  The activity from which to start the EditActivity.
     * @param typeName  The name of the type.
     * @param imageUri  The URI of the image.
     */
    public static void start(@NonNull Activity activity,@NonNull String typeName,String imageUri) {
        // Only "image_uri" is read back in onCreate. "type_name" is attached but not read by this
        // class.
        Intent intent = new Intent(activity, EditActivity.class);
        intent.putExtra("type_name", typeName);
        intent.putExtra("image_uri", imageUri);
        activity.startActivity(intent);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化ViewBinding
        binding = EditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //添加流量
        AnalyticsKt.getAnalytics(Firebase.INSTANCE)
                .logEvent("page", (Bundle) BundleFactory.create(13, null, "page", "Edit").bundle);
        //设置toolbar
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new ClickListener(this));
        binding.apply.setOnClickListener(new ApplyFilterClickListener(imageSaver, binding, this));

        // The image URI extra, not the type name, feeds the loading task. It is null when the
        // extra is absent.
        var type = getIntent().getStringExtra("image_uri");

        // One worker thread runs tasks in submission order, so a save queued while the initial
        // load is running starts only after the load. The executor is shut down in onDestroy.
        imageSaver.executor = Executors.newSingleThreadExecutor();
        if (imageSaver.executor != null) {
            imageSaver.executor.execute(new FilterRunnable(this,type, imageSaver,binding));
        }

        MainApplication app = MainApplication.getInstance();
        //预加载广告
        if (app.consentNeeded && !FilterUtils.showOpenAd) {
            // The open ad is preloaded only when consent is needed and showOpenAd is false.
            // ResultActivity shows it under the same condition.
            AppOpenAd.load(this, "YOUR_AD_UNIT_ID", new AdRequest(new AdRequest.Builder()),new AppOpenAdLoadCallback(app));
        }
    }
/**
     * Creates the options menu for this activity.
     *
     * @param menu The menu on which to inflate the menu items.
     * @return always true.
     */
    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        // Inflate the menu
        getMenuInflater().inflate(R.menu.edit, menu);
        return true;
    }

    /**
     * Handles menu item selection and performs actions based on the selected item.
     *
     * @param item The selected menu item.
     * @return the result of the superclass implementation.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Handle menu item click
        int itemId = item.getItemId();
        if (itemId == R.id.save) {
            // Only API 28 (P) and below check runtime storage permission before saving. Newer
            // versions save directly.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P){
                EditActivity activity = this;
                String[] STORAGE_PERMISSIONS = StoragePermissions.STORAGE_PERMISSIONS ;
                // Check if permission is granted
                if (PermissionUtils.hasSelfPermissions(activity, STORAGE_PERMISSIONS)) {
                    // Permission is granted, initiate save operation
                    saveImage();
                } else {
                    // Permission is not granted, request permission
                    ActivityCompat.requestPermissions(activity,STORAGE_PERMISSIONS,REQUEST_CODE);
                }
            }else {
                saveImage();
            }
        }
        // Save is handled above but still falls through, so the return value always comes from the
        // superclass.
        return super.onOptionsItemSelected(item);
    }

    // This method is called when a permission request is completed
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage permission request (code 0) is handled here
        EditActivity activity = this;
        // Results for any other request code are passed to super and otherwise ignored.
        if (requestCode == REQUEST_CODE ) {
            if (PermissionUtils.verifyPermissions(grantResults)){
                // If all permissions are granted, save the image
                saveImage();
            }else {
                // A copy of the shared permission array is passed, not the array itself.
                PermissionUtils.shouldShowRequestPermissionRationale(activity, Arrays.copyOf(StoragePermissions.STORAGE_PERMISSIONS, StoragePermissions.STORAGE_PERMISSIONS.length));
            }

        }
    }

    public final EditBinding getBinding() {
        return binding;
    }

    /**
     * Shows the loading views and saves the current image on the background executor.
     */
    public final void saveImage() {
        BitmapDrawable image = binding.image;
        // With no image bound yet, the tap does nothing and the loading views stay hidden.
        if (image != null) {
            Ref.ObjectRef<BitmapDrawable> holder = new Ref.ObjectRef<>();
            holder.element = image;
            binding.loadingView.setVisibility(View.VISIBLE);
            binding.loadingMask.setVisibility(View.VISIBLE);
            if (imageSaver.executor != null) {
                imageSaver.executor.execute(new FilterRunnable(imageSaver, holder, this, binding));
            }
        }
    }
    /**
     * Refreshes the list every time the activity becomes visible,
     * unless the refresh is to be skipped once.
     */
    @Override
    public void onStart() {
        super.onStart();
        // skipNextRefresh suppresses exactly one refresh. It is cleared below whether or not it
        // was set.
        if (!imageSaver.skipNextRefresh) {
            RecyclerView.Adapter<?> adapter = binding.filterList.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        imageSaver.skipNextRefresh = false;
    }
    @Override
    public void onDestroy() {
        // shutdown() lets queued tasks finish but rejects new ones. It runs before
        // super.onDestroy().
        if (imageSaver.executor != null){
            imageSaver.executor.shutdown();
        }
        super.onDestroy();
    }
}
