/*
 * Gives the subscribe screen typed access to its toolbar, VIP strip, loading view, text fields and
 * buttons. Each is found once under the inflated activity_subscribe root by the id of the same
 * name, and the fields are final, fixed at construction; inflate is the entry point.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rensalor.android.face.R;
import com.rensalor.android.face.view.SubscribeRecyclerView;

/** Binding of activity_subscribe (ActivitySubscribeBinding). */
public class SubscribeBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    /**
     * Typed as SubscribeRecyclerView so callers can drive its scroller; the assignment throws
     * ClassCastException if the layout's vipList is a plain RecyclerView.
     */
    public final SubscribeRecyclerView vipList;
    public final View loading;
    public final View buttonsLayout;
    public final View btnLayout;
    public final TextView freeTxt;
    public final TextView price3Txt;
    public final TextView tryTxt;
    public final TextView yearSaveTxt;
    public final TextView price6Txt;
    public final TextView price7Txt;
    public final View btnTry;
    public final View btnToWeek;
    public final View btnSubWeek;
    public final View btnToMonth;
    public final View btnSubMonth;
    public final View btnToYear;
    public final View btnSubYear;

    public SubscribeBinding(DataBindingComponent component, View root) {
        // The 0 means no local fields are observed for changes.
        super(component, root, 0);
        // findViewById returns the first match in the tree, or null, so each id must exist once in
        // activity_subscribe for its field to be set.
        toolbar = root.findViewById(R.id.toolbar);
        vipList = root.findViewById(R.id.vipList);
        loading = root.findViewById(R.id.loading);
        buttonsLayout = root.findViewById(R.id.buttonsLayout);
        btnLayout = root.findViewById(R.id.btnLayout);
        freeTxt = root.findViewById(R.id.freeTxt);
        price3Txt = root.findViewById(R.id.price3Txt);
        tryTxt = root.findViewById(R.id.tryTxt);
        yearSaveTxt = root.findViewById(R.id.yearSaveTxt);
        price6Txt = root.findViewById(R.id.price6Txt);
        price7Txt = root.findViewById(R.id.price7Txt);
        btnTry = root.findViewById(R.id.btnTry);
        btnToWeek = root.findViewById(R.id.btnToWeek);
        btnSubWeek = root.findViewById(R.id.btnSubWeek);
        btnToMonth = root.findViewById(R.id.btnToMonth);
        btnSubMonth = root.findViewById(R.id.btnSubMonth);
        btnToYear = root.findViewById(R.id.btnToYear);
        btnSubYear = root.findViewById(R.id.btnSubYear);
    }

    public static SubscribeBinding inflate(LayoutInflater inflater) {
        // No parent and not attached; the cast needs activity_subscribe to map to this class.
        return (SubscribeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_subscribe, null, false, null);
    }
}
