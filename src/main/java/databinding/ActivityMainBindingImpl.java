/*
 * A concrete subclass that only forwards to ActivityMainBinding, which finds every view; it adds
 * no fields or behaviour.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding the mapper builds for activity_main; it has no variables of its own.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {
    public ActivityMainBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
