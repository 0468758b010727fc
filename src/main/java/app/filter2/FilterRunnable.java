/*
 * Each instance does one job, chosen by the public constructor that built it and stored in kind: 0
 * loads the picked photo, 1 runs one catalogue filter on it, 2 saves the shown image. Loading
 * stores the scaled photo in saver.pendingBitmap, which apply later reads as its input. The slow
 * steps block this thread: segmentation and face detection wait on a local lock, and the API call
 * waits on this object until onResponse or onFailure wakes it. Screen changes are always posted
 * back with runOnUiThread.
 */
package app.filter2;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;

import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.segmentation.Segmenter;
import com.rensalor.android.face.R;
import com.rensalor.android.face.moudle.edit.EditActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import app.filter.AliyunRequestSigner;
import app.filter.ApiConstants;
import app.filter.FilterCommonData;
import app.filter.FilterResultData;
import app.filter.FilterResults;
import app.filter.JsonPairs;
import app.filter.LockNotifier;
import app.filter.MaskBitmapBuilder;
import app.filter.NonEmptyListNotifier;
import app.filter.OverlayBlendMaskSaver;
import app.filter.SignedJsonBuilder;
import app.filter.UuidStrings;
import app.tasks.Executors2;
import databinding.EditBinding;
import http.HttpCall;
import http.HttpResponse;
import http.ResponseCallback;
import kotlin.jvm.internal.Ref;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * The editor's work on its worker thread, in three forms: load the photo, apply a filter to it,
 * or save the shown image. Apply computes the Basic, Background and OverlayBlend filters here and
 * asks the vision API for every other type, after checking that the photo shows a face.
 */
public final class FilterRunnable implements Runnable, ResponseCallback {
    /**
     * One client is shared by every instance, so all requests use its connection pool.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * 0 means load, 1 means apply, and any other value means save; the constructor used fixes it.
     */
    private final int kind;
    private final ImageFilterSaver saver;
    private final Activity activity;
    private final EditBinding binding;
    private String imageUri;
    private FilterCommonData filter;
    private Ref.ObjectRef<BitmapDrawable> image;
    /**
     * Created by showProgress and cancelled by apply's final callback, both on the main thread.
     */
    private ValueAnimator progress;
    /** The API's answer, set on the main thread; null after a transport failure. */
    private FilterResultData result;

    public FilterRunnable(EditActivity activity, String imageUri, ImageFilterSaver saver, EditBinding binding) {
        this(0, saver, activity, binding);
        this.imageUri = imageUri;
    }

    public FilterRunnable(ImageFilterSaver saver, FilterCommonData filter, Activity activity, EditBinding binding) {
        this(1, saver, activity, binding);
        this.filter = filter;
    }

    public FilterRunnable(ImageFilterSaver saver, Ref.ObjectRef<BitmapDrawable> image, EditActivity activity, EditBinding binding) {
        this(2, saver, activity, binding);
        this.image = image;
    }

    /**
     * Each public constructor passes its kind here and then sets only its own input field, leaving
     * the other two null.
     */
    private FilterRunnable(int kind, ImageFilterSaver saver, Activity activity, EditBinding binding) {
        this.kind = kind;
        this.saver = saver;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void run() {
        if (kind == 0) {
            load();
        } else if (kind == 1) {
            apply();
        } else {
            try {
                saver.saveToGallery(image.element.getBitmap(), activity);
            } catch (FileNotFoundException e) {
                // Only a FileNotFoundException becomes the failure toast; the loading cover is
                // hidden afterwards either way.
                saver.getHandler().post(SaveFailToast.instance);
            }
            activity.runOnUiThread(() -> {
                binding.loadingView.setVisibility(View.GONE);
                binding.loadingMask.setVisibility(View.GONE);
            });
        }
    }

    /** Decodes the photo, its longer side at most maxSize, shows it, then sets up the filters. */
    private void load() {
        Bitmap bitmap;
        try (InputStream in = activity.getContentResolver().openInputStream(Uri.parse(imageUri))) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // A scale of 1 or more means the photo already fits, so it is never enlarged; a smaller
        // scale shrinks both sides by the same factor, which keeps the aspect ratio.
        float scale = saver.getMaxSize() / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale < 1) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        // Kept on the saver as the photo that every later apply reads as its input.
        saver.pendingBitmap = bitmap;
        Ref.ObjectRef<Bitmap> shown = new Ref.ObjectRef<>();
        shown.element = bitmap;
        // Both runnables are queued from this worker thread in this order, so the photo is shown
        // before the filter list is set up.
        activity.runOnUiThread(new BitmapApplyRunnable(binding, shown, saver, 0));
        activity.runOnUiThread(new FilterTaskRunnable(activity, saver, binding));
    }

    private void apply() {
        // Posted, not waited for: filtering starts at once while the main thread sets up progress.
        // The final callback is posted later to the same queue, so progress is already set when
        // that callback cancels it.
        activity.runOnUiThread(this::showProgress);
        Bitmap photo = saver.pendingBitmap;
        Bitmap filtered;
        try {
            switch (filter.getFilterType()) {
                case Basic:
                    filtered = lookup(photo, asset(filter.getAssets()));
                    break;
                case Background:
                    filtered = background(photo);
                    break;
                case OverlayBlend:
                    filtered = overlayBlend(photo);
                    break;
                // Every API-computed type first needs a detected face; without one the result is
                // null and the failure branch runs.
                default:
                    filtered = hasFace(photo) ? fromServer(photo) : null;
            }
        } catch (Exception e) {
            filtered = null;
        }
        Ref.ObjectRef<Bitmap> shown = new Ref.ObjectRef<>();
        shown.element = filtered;
        activity.runOnUiThread(() -> {
            progress.cancel();
            if (shown.element != null) {
                Ref.ObjectRef<Object> text = new Ref.ObjectRef<>();
                text.element = binding.loadingProcess;
                // Counts on from the value tagged on the text view, or from 0 when nothing is
                // tagged, up to 100 in 300 ms.
                Object reached = binding.loadingProcess.getTag(R.id.progress);
                ValueAnimator rest = ValueAnimator.ofInt(reached == null ? 0 : (Integer) reached, 100);
                rest.addUpdateListener(new ProgressPercentListener(text));
                rest.setDuration(300).start();
                // This already runs on the main thread, so the runnable is run directly instead of
                // posted.
                new BitmapApplyRunnable(binding, shown, saver, 1).run();
            } else {
                // A failed filter hides the cover and the preview and brings the filter list back.
                binding.previewContainer.setVisibility(View.GONE);
                binding.loadingContainer.setVisibility(View.GONE);
                binding.filterList.setVisibility(View.VISIBLE);
                binding.progressContainer.setVisibility(View.VISIBLE);
            }
        });
    }

    /** Main thread: covers the photo and the list, counts up and slides the line over the photo. */
    private void showProgress() {
        binding.previewContainer.setVisibility(View.VISIBLE);
        binding.loadingContainer.setVisibility(View.VISIBLE);
        binding.filterList.setVisibility(View.GONE);
        Ref.ObjectRef<Object> text = new Ref.ObjectRef<>();
        text.element = binding.loadingProcess;
        // Stops at 90 after 5 s, so the last stretch to 100 is counted only once a result arrives.
        progress = ValueAnimator.ofInt(0, 90);
        progress.addUpdateListener(new ProgressTagListener(text));
        progress.setDuration(5000).start();
        // The message gives the saver's handler the preview's layout height as arg1 and the line
        // view as obj.
        saver.getHandler().sendMessage(saver.getHandler().obtainMessage(saver.getUpdateWhat(),
                binding.preview.getLayoutParams().height, 0, binding.loadingLine));
    }

    private Bitmap asset(String name) throws IOException {
        try (InputStream in = activity.getAssets().open(name)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /** The asset stretched over the photo's size, to draw on. */
    private Bitmap canvasOf(String name, Bitmap photo) throws IOException {
        // The copy makes the bitmap mutable, which drawing on it through a Canvas requires.
        return Bitmap.createScaledBitmap(asset(name), photo.getWidth(), photo.getHeight(), true)
                .copy(Bitmap.Config.ARGB_8888, true);
    }

    /** A 512x512 lookup table (8x8 tiles of 64x64): blue picks the tile, red and green the cell. */
    private static Bitmap lookup(Bitmap photo, Bitmap table) {
        int w = photo.getWidth();
        int h = photo.getHeight();
        int[] pixels = new int[w * h];
        int[] cells = new int[512 * 512];
        photo.getPixels(pixels, 0, w, 0, 0, w, h);
        // The table must be at least 512x512, because getPixels throws for a region outside the
        // bitmap.
        table.getPixels(cells, 0, 512, 0, 0, 512, 512);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            // Each channel, 0..255, maps to 0..63 by truncating integer division, so only 255
            // reaches 63. Example: r 255, g 128, b 200 gives tile 49, then x = 1*64 + 63 = 127 and
            // y = 6*64 + 31 = 415.
            int tile = Color.blue(c) * 63 / 255;
            int x = tile % 8 * 64 + Color.red(c) * 63 / 255;
            int y = tile / 8 * 64 + Color.green(c) * 63 / 255;
            // The photo's own alpha is dropped; each pixel takes the whole table cell, alpha
            // included.
            pixels[i] = cells[y * 512 + x];
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    /** The person (the segmentation mask's clear part) cut from the photo, over the asset. */
    private Bitmap background(Bitmap photo) throws Exception {
        Object lock = new Object();
        Ref.IntRef width = new Ref.IntRef();
        Ref.IntRef height = new Ref.IntRef();
        Ref.ObjectRef<Bitmap> mask = new Ref.ObjectRef<>();
        // Listeners are added while this thread holds the lock, and wait releases it only once the
        // thread is waiting. A listener that notifies under the same lock therefore cannot do so
        // too early.
        synchronized (lock) {
            new Segmenter().process(photo).addOnSuccessListener(new MaskBitmapBuilder(lock, width, height, mask))
                    .addOnFailureListener(new LockNotifier(lock, 0));
            lock.wait();
        }
        // A failed segmentation leaves width and height at 0, so createBitmap throws and apply
        // treats the filter as failed.
        Bitmap person = Bitmap.createBitmap(width.element, height.element, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(person);
        canvas.drawBitmap(mask.element, 0, 0, null);
        Paint paint = new Paint();
        // With the mask drawn first, SRC_OUT keeps the photo only where the mask is transparent
        // and clears it where the mask is opaque.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        canvas.drawBitmap(photo, 0, 0, paint);
        Bitmap out = canvasOf(filter.getAssets(), photo);
        new Canvas(out).drawBitmap(person, 0, 0, null);
        return out;
    }

    /** The asset with the person's grayscale cut-out (saved by OverlayBlendMaskSaver) overlaid. */
    private Bitmap overlayBlend(Bitmap photo) throws Exception {
        Object lock = new Object();
        FilterResultData saved = new FilterResultData();
        Map<String, String> files = new HashMap<>();
        String dir = activity.getCacheDir().getPath();
        synchronized (lock) {
            new Segmenter().process(photo).addOnSuccessListener(new OverlayBlendMaskSaver(lock, photo, dir, saved, files))
                    .addOnFailureListener(new LockNotifier(lock, 0));
            lock.wait();
        }
        // success starts false and the failure listener never sees saved, so only a finished save
        // gets past this check.
        if (!saved.success) {
            return null;
        }
        Bitmap person = BitmapFactory.decodeFile(new File(dir, files.get("overlay_blend_mask")).getPath());
        Bitmap out = canvasOf(filter.getAssets(), photo);
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.OVERLAY));
        new Canvas(out).drawBitmap(person, 0, 0, paint);
        return out;
    }

    private static boolean hasFace(Bitmap photo) throws InterruptedException {
        Object lock = new Object();
        // found starts false and the failure listener never sees it, so a failed detection counts
        // as no face.
        Ref.BooleanRef found = new Ref.BooleanRef();
        synchronized (lock) {
            new FaceDetector().process(photo).addOnSuccessListener(new NonEmptyListNotifier(found, lock))
                    .addOnFailureListener(new LockNotifier(lock, 1));
            lock.wait();
        }
        return found.element;
    }

    /**
     * Sends the photo (as ImageURL, a new upload name) and the filter's parameters to the API's
     * action named after the filter type, waits for the answer, then fetches the result image.
     */
    private Bitmap fromServer(Bitmap photo) throws Exception {
        ApiConstants api = ApiConstants.getDefault();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        JSONObject params = new JSONObject();
        SignedJsonBuilder.putSignedValue(params, "Action", filter.getFilterType().name(), "randomUUID()", "", "SignatureNonce");
        // putOpt skips null values, so only the parameters this filter sets are sent and signed.
        params.put("Format", "JSON").put("Version", "2019-12-30").put("SignatureMethod", "HMAC-SHA1")
                .put("SignatureVersion", "1.0")
                .put("ImageURL", api.resolve(UuidStrings.appendUniqueId(new StringBuilder("upload/"), ".jpg")))
                .putOpt("StyleUrl", filter.getStyleUrl()).putOpt("AlgoType", filter.getAlgoType())
                .putOpt("Age", filter.getAge()).putOpt("Gender", filter.getGender()).putOpt("Color", filter.getHairColor());
        // Times are in UTC with a literal Z, and the English locale keeps the digits ASCII on any
        // device.
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The key id and timestamp must be in params before signing, because signedQuery signs
        // every entry.
        JsonPairs.putPairsToString(params, "AccessKeyId", api.accessKeyId, "Timestamp", iso.format(new Date()));
        Request request = new Request.Builder()
                .url(api.resolve("?" + AliyunRequestSigner.signedQuery("POST", params, api.accessKeySecret)))
                .post(RequestBody.create(jpeg.toByteArray(), MediaType.get("image/jpeg"))).build();
        // The monitor is held from enqueue until wait releases it, and both callbacks are
        // synchronized on this. An early answer therefore blocks until the wait begins and cannot
        // be lost.
        synchronized (this) {
            new HttpCall(client.newCall(request), Executors2.lightweightExecutor).enqueue(this);
            wait();
        }
        // A transport failure leaves result null and an error answer leaves success false; both
        // count as failed.
        if (result == null || !result.success) {
            return null;
        }
        // The result image is then fetched synchronously on this thread, and try-with-resources
        // closes the response.
        try (Response response = client.newCall(new Request.Builder().url(result.imageUrl).build()).execute()) {
            return BitmapFactory.decodeStream(response.body().byteStream());
        }
    }

    @Override
    public synchronized void onResponse(HttpCall call, HttpResponse response) {
        // The result is written before notifyAll, so fromServer sees it once it regains the
        // monitor.
        result = FilterResults.loadFilterResult("", response.body());
        notifyAll();
    }

    @Override
    public synchronized void onFailure(HttpCall call, Throwable t) {
        notifyAll();
    }
}
