/*
 * Click handler that applies the filter currently held by an ImageFilterSaver to the edit screen's
 * binding. It uses the activity it was built with, and it also hides the binding's progress
 * container.
 */
package app.filter2;

import android.app.Activity;
import android.view.View;

import app.filter.FilterCommonData;

import databinding.EditBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyFilterClickListener implements View.OnClickListener {
    public final EditBinding binding;
    public final Activity context;
    public final ImageFilterSaver owner;

    public ApplyFilterClickListener(ImageFilterSaver imageFilterSaver, EditBinding editBinding, Activity activity) {
        this.owner = imageFilterSaver;
        this.binding = editBinding;
        this.context = activity;
    }

    @Override
    public final void onClick(View view) {
        ImageFilterSaver imageFilterSaver = this.owner;
        EditBinding editBinding = this.binding;
        Activity activity = this.context;
        Intrinsics.checkNotNullParameter(imageFilterSaver, "this$0");
        Intrinsics.checkNotNullParameter(editBinding, "$binding");
        Intrinsics.checkNotNullParameter(activity, "$context");
        FilterCommonData filterCommonData = imageFilterSaver.filter;
        // With no filter set on the saver yet, the click does nothing.
        if (filterCommonData != null) {
            Intrinsics.checkNotNull(filterCommonData);
            imageFilterSaver.applyFilterAsync(filterCommonData, editBinding, activity);
            // Hidden right after the applyFilterAsync call returns, inside the click handler
            // itself.
            editBinding.progressContainer.setVisibility(View.GONE);
        }
    }
}
