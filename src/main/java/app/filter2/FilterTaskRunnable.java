/*
 * One Runnable class for three jobs, with kind picked by the constructor used. Kind 0 sets up the
 * edit screen's filter list or applies a single filter, kind 1 passes an HTTP failure to a
 * callback, and kind 2 passes on a response unless the call was canceled. The three arg fields
 * keep that constructor's arguments in order, and run casts them back.
 */
package app.filter2;

import android.app.Activity;
import android.graphics.Bitmap;

import com.rensalor.android.face.R;

import http.CallEnqueueTask;
import http.HttpResponse;
import http.ResponseCallback;

import java.io.IOException;
import java.util.List;

import app.filter.FilterCommonData;

import databinding.EditBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FilterTaskRunnable implements Runnable {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int kind;

    public FilterTaskRunnable(Activity activity, ImageFilterSaver imageFilterSaver, EditBinding editBinding) {
        this.kind = 0;
        this.arg1 = activity;
        this.arg2 = imageFilterSaver;
        this.arg3 = editBinding;
    }

    public FilterTaskRunnable(CallEnqueueTask callEnqueueTask, ResponseCallback callback, HttpResponse httpResponse) {
        // Kind 2 delivers a response and kind 1 a failure; run treats every kind other than 0 and
        // 1 as kind 2.
        this.kind = 2;
        this.arg1 = callEnqueueTask;
        this.arg2 = callback;
        this.arg3 = httpResponse;
    }

    public FilterTaskRunnable(CallEnqueueTask callEnqueueTask, ResponseCallback callback, Throwable th) {
        this.kind = 1;
        this.arg1 = callEnqueueTask;
        this.arg2 = callback;
        this.arg3 = th;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Activity activity = (Activity) this.arg1;
                ImageFilterSaver imageFilterSaver = (ImageFilterSaver) this.arg2;
                EditBinding editBinding = (EditBinding) this.arg3;
                Intrinsics.checkNotNullParameter(activity, "$context");
                Intrinsics.checkNotNullParameter(imageFilterSaver, "this$0");
                Intrinsics.checkNotNullParameter(editBinding, "$binding");
                // The intent's type_name extra chooses between a group of filters and a single
                // named filter.
                String stringExtra = activity.getIntent().getStringExtra("type_name");
                FilterCommonData.Companion companion = FilterCommonData.Companion;
                List list = (List) FilterCommonData.filterGroups.get(stringExtra);
                if (list != null) {
                    FilterListAdapter filterListAdapter = new FilterListAdapter(list, imageFilterSaver, editBinding, activity);
                    editBinding.filterList.setAdapter(filterListAdapter);
                    editBinding.filterList.setHasFixedSize(true);
                    if (list.size() == 2) {
                        // Two items share the free width evenly across three gaps.
                        int dimensionPixelSize = editBinding.getRoot().getContext().getResources().getDisplayMetrics().widthPixels - (activity.getResources().getDimensionPixelSize(R.dimen.edit_filter_list_icon_size) * 2);
                        // With a 1080 px wide screen and 240 px icons, (1080 - 480) / 3 = 200;
                        // each item gets 200 on its left and the last item 200 on its right, so
                        // 200+240+200+240+200 = 1080. Integer division drops up to 2 px of
                        // remainder.
                        int spacing = dimensionPixelSize / 3;
                        editBinding.filterList.addItemDecoration(new ItemSpacingDecoration(spacing, 0));
                    } else {
                        // Any other count, including a single item, uses the fixed spacing from
                        // resources.
                        editBinding.filterList.addItemDecoration(new ItemSpacingDecoration(activity.getResources().getDimensionPixelSize(R.dimen.edit_recycler_view_decoration), 0));
                    }
                } else {
                    FilterCommonData namedFilter = FilterCommonData.namedFilters.get(stringExtra);
                    // Storing the filter on the saver lets a later ApplyFilterClickListener click
                    // apply it again.
                    imageFilterSaver.filter = namedFilter;
                    // A type_name with neither a group nor a named filter makes this throw.
                    Intrinsics.checkNotNull(namedFilter);
                    imageFilterSaver.applyFilterAsync(namedFilter, editBinding, activity);
                }
                // Both branches need pendingBitmap set before this runs; otherwise an
                // uninitialized-property exception is thrown.
                Bitmap bitmap = imageFilterSaver.pendingBitmap;
                if (bitmap == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("orgBitmap");
                    throw null;
                }
                int width = bitmap.getWidth();
                Bitmap bitmap2 = imageFilterSaver.pendingBitmap;
                if (bitmap2 != null) {
                    imageFilterSaver.resizeBinding(editBinding, width, bitmap2.getHeight());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("orgBitmap");
                    throw null;
                }
            case 1:
                CallEnqueueTask callEnqueueTask = (CallEnqueueTask) this.arg1;
                ((ResponseCallback) this.arg2).onFailure(callEnqueueTask.call, (Throwable) this.arg3);
                return;
            default:
                CallEnqueueTask callEnqueueTask2 = (CallEnqueueTask) this.arg1;
                ResponseCallback callback = (ResponseCallback) this.arg2;
                HttpResponse httpResponse = (HttpResponse) this.arg3;
                // A call canceled by the time its response arrives is reported as a failure with
                // an IOException reading Canceled, not as a response.
                if (callEnqueueTask2.call.cancelable.isCanceled()) {
                    callback.onFailure(callEnqueueTask2.call, new IOException("Canceled"));
                    return;
                } else {
                    callback.onResponse(callEnqueueTask2.call, httpResponse);
                    return;
                }
        }
    }
}
