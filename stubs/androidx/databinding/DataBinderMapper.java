// Stand-in for the data binding runtime's DataBinderMapper.
package androidx.databinding;

import android.view.View;

import java.util.List;

public abstract class DataBinderMapper {
    /** The mappers this one relies on. */
    public abstract List<DataBinderMapper> collectDependencies();

    /** The binding of a layout's root view, null for a layout it does not know. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
}
