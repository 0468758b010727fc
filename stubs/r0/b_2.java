// Stand-in for the data binding runtime's DataBinderMapper (obfuscated r0.b_2).
package r0;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class b_2 {
    /** collectDependencies: the mappers this one relies on. */
    public abstract List<b_2> a();

    /** getDataBinder: the binding of a layout's root view, null for a layout it does not know. */
    public abstract ViewDataBinding b(c_2 component, View view, int layoutId);
}
