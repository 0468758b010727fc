// Stand-in for the data binding library's own mapper (baseAdapters): it has no layouts.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import r0.b_2;
import r0.c_2;

public class DataBinderMapperImpl extends b_2 {
    @Override
    public List<b_2> a() {
        return Collections.emptyList();
    }

    @Override
    public ViewDataBinding b(c_2 component, View view, int layoutId) {
        return null;
    }
}
