/*
 * Shows a saved image from the "image_url" extra, then on each opening either starts an in-app
 * review request or shows a cached app-open ad. A counter stored as "save_count" in the
 * "FaceMagic" preferences picks the branch: it is read on create, compared, and written back one
 * higher. The review path gets a task from the review service and attaches a listener that runs on
 * a lightweight executor.
 */
package com.rensalor.android.face.moudle.result;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.ktx.AnalyticsKt;

import billing.FilterUtils;

import app.clicks.BaseSheetDialog;
import app.clicks.ClickListener;
import app.clicks.MainClickListener;

import com.rensalor.android.face.MainApplication;

import databinding.ResultBinding;

import com.google.firebase.ktx.Firebase;

import logging.ReceiverOwner;

import params.BundleFactory;

import playcore.ComponentSettings;

import rating.ReviewFlowListener;

import requests.ReviewFlowRequest;

import result.ImageActionClickListener;

import review.ReviewService;
import review.ReviewUnavailableException;

import sources.ResultSource;

import app.tasks.CompletionDispatcher;
import app.tasks.Executors2;
import app.tasks.Task;

import wrappers.ReviewClient;

import java.io.IOException;
import java.util.concurrent.Executor;

public final class ResultActivity extends BaseSheetDialog {
    /**
     * Fallback for "save_count" when nothing is stored yet, so the first opening reads 0.
     */
    public static final int DEFAULT_VALUE = 0;
    public ResultBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AnalyticsKt.getAnalytics(Firebase.INSTANCE)
                .logEvent("page", (Bundle) BundleFactory.create(13, null, "page", "Result").bundle);

        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new MainClickListener(this));
        // The extra must be present, because Uri.parse throws NullPointerException on null before
        // any stream is opened.
        var type = getIntent().getStringExtra("image_url");
        try (var inputStream = getContentResolver().openInputStream(Uri.parse(type))) {
            // decodeStream returns null for data it cannot decode, which leaves the drawable
            // without a bitmap instead of failing.
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            binding.setImage(new BitmapDrawable(getResources(), bitmap));
        } catch (IOException e) {
            // T is inferred as RuntimeException here, so the compiler accepts the IOException
            // without a throws clause; the leading throw only marks this path as ending.
            throw sneakyThrow(e);
        }
        binding.applyright.setOnClickListener(new ImageActionClickListener(type, this));
        binding.close.setOnClickListener(new ClickListener(this));

        MainApplication app = MainApplication.getInstance();
        int count = app.getSharedPreferences("FaceMagic", MODE_PRIVATE).getInt("save_count", DEFAULT_VALUE);
        // Only the exact value 2 takes this branch, and the count keeps growing, so the review
        // runs once: stored 0 and 1 go to the ad path, the third opening (2) asks for a review,
        // and from the fourth on (3, 4, …) it is the ad path again.
        if (count == 2) {
            ComponentSettings.setEnabledSetting(
                    getPackageManager(),
                    new ComponentName(getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"),
                    1);

            Context applicationContext = getApplicationContext();
            Context context = applicationContext == null ? this : applicationContext;
            ReviewClient manager = new ReviewClient(new ReviewService(context));
            ReviewService service = (ReviewService) manager.service;
            ReceiverOwner logger = ReviewService.logger;
            logger.log(Log.INFO, "requestInAppReview (%s)", new Object[]{service.packageName});
            Task request;
            // Without a connection no request can be sent, so a task already holding
            // ReviewUnavailableException takes its place and the same listener receives the
            // failure.
            if (service.connection == null) {
                logger.log(Log.ERROR, "Play Store app is either not installed or not the official version", new Object[0]);
                ReviewUnavailableException error = new ReviewUnavailableException();
                request = new Task<>();
                request.setException(error);
            } else {
                ResultSource source = new ResultSource(11);
                service.connection.execute(new ReviewFlowRequest(service, source, source));
                request = (Task) source.task;
            }
            ReviewFlowListener listener = new ReviewFlowListener(manager, this);
            Executor executor = Executors2.lightweightExecutor;
            request.listeners.add(new CompletionDispatcher<>(executor, listener));
            // Called after the listener is added so that a task already finished before then, such
            // as the failed one above, still reaches it.
            request.notifyIfComplete();
        } else {
            //预加载广告展示
            if (app.consentNeeded && !FilterUtils.showOpenAd) {
                if (app.primaryCache != null) {
                    app.primaryCache.show(this);
                    // An app-open ad shows once; the editor preloads the next one.
                    app.primaryCache = null;
                }
            }
        }
        // commit writes synchronously, so the new count is stored before onCreate returns; both
        // branches reach this line, so every opening counts once.
        app.getSharedPreferences("FaceMagic", MODE_PRIVATE).edit().putInt("save_count", count + 1).commit();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        MainApplication.getInstance();
    }

    public final ResultBinding getBinding() {
        return binding;
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
