package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import r0.b_2;
import r0.c_2;

/**
 * The app's generated root mapper: it hands each layout to the app's own mapper and the mappers
 * that one depends on.
 */
public class DataBinderMapperImpl extends b_2 {
    private final List<b_2> mappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        add(new com.rensalor.android.face.DataBinderMapperImpl());
    }

    private void add(b_2 mapper) {
        mappers.add(mapper);
        for (b_2 dependency : mapper.a()) {
            add(dependency);
        }
    }

    @Override
    public List<b_2> a() {
        return mappers;
    }

    @Override
    public ViewDataBinding b(c_2 component, View view, int layoutId) {
        for (b_2 mapper : mappers) {
            ViewDataBinding binding = mapper.b(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
