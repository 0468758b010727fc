/*
 * Maps layout resource ids to the data-binding classes of the app's five activity layouts. A
 * static table turns each R.layout id into a small local code. getDataBinder looks up that code,
 * checks the root view's tag against the expected "layout/<name>_0" string, and constructs the
 * matching binding. collectDependencies adds the library's base-adapters mapper so that it is
 * consulted as well. Layout ids not in the table produce null instead of an error.
 */
package com.rensalor.android.face;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import databinding.EditBinding;
import databinding.ActivityMainBindingImpl;
import databinding.ActivityPhotoBinding;
import databinding.ResultBinding;
import databinding.SubscribeBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYEDIT = 1;
    private static final int LAYOUT_ACTIVITYMAIN = 2;
    private static final int LAYOUT_ACTIVITYPHOTO = 3;
    private static final int LAYOUT_ACTIVITYRESULT = 4;
    private static final int LAYOUT_ACTIVITYSUBSCRIBE = 5;
    /**
     * SparseIntArray.get returns 0 for a missing key, which is why the local codes start at 1: a
     * result of 0 means the layout is not one of these five.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit, LAYOUT_ACTIVITYEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo, LAYOUT_ACTIVITYPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result, LAYOUT_ACTIVITYRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscribe, LAYOUT_ACTIVITYSUBSCRIBE);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single dependency mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapperInput, View view, int
            layoutId) {
        // Example: R.layout.activity_photo maps to 3, so the switch builds an
        // ActivityPhotoBinding; any unlisted id yields 0, skips the whole block and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // A root without a tag is treated as a hard error rather than a null result, because
            // the tag is the only check that the view really came from this layout.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case  LAYOUT_ACTIVITYEDIT: {
                    // Only the "_0" tag is accepted for each layout, so a view whose tag differs
                    // throws IllegalArgumentException even though its layout id matched.
                    if ("layout/activity_edit_0".equals(tag)) {
                        return new EditBinding(mapperInput, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(mapperInput, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPHOTO: {
                    if ("layout/activity_photo_0".equals(tag)) {
                        return new ActivityPhotoBinding(mapperInput, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_photo is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRESULT: {
                    if ("layout/activity_result_0".equals(tag)) {
                        return new ResultBinding(mapperInput, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSUBSCRIBE: {
                    if ("layout/activity_subscribe_0".equals(tag)) {
                        return new SubscribeBinding(mapperInput, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_subscribe is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller that this mapper has no binding for the id.
        return null;
    }
}
