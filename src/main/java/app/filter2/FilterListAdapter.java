/*
 * RecyclerView adapter for a list of FilterCommonData. Each row shows the filter's icon and name,
 * a VIP badge when FilterUtils.isVip says so, and a selected state for the row at
 * selectedPosition. Rows are inflated from the edit filter list layout with a ClickListener built
 * on this adapter. The ImageFilterSaver, binding and activity are held as public fields.
 */
package app.filter2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensalor.android.face.R;

import java.util.List;

import app.clicks.ClickListener;
import app.filter.FilterCommonData;

import databinding.EditBinding;

import billing.FilterUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FilterListAdapter extends RecyclerView.Adapter {
    public final EditBinding binding;
    public final Activity context;
    public final List<FilterCommonData> items;
    public View pinnedView;
    public final ImageFilterSaver owner;
    /**
     * Null means no row is selected; the value only reaches rows when they are bound.
     */
    public Integer selectedPosition;

    /**
     * Caches the icon, name and VIP badge views, which are looked up once per inflated row.
     */
    public static final class FilterViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView nameView;
        public final View rootView;
        public final View vipBadge;

        public FilterViewHolder(View view) {
            super(view);
            // rootView is the same view the base class keeps as itemView, so tags set through
            // either land on one view.
            this.rootView = view;
            this.iconView = (ImageView) view.findViewById(R.id.icon);
            this.nameView = (TextView) this.rootView.findViewById(R.id.name);
            this.vipBadge = this.rootView.findViewById(R.id.vip);
        }
    }

    public FilterListAdapter(List<FilterCommonData> list, ImageFilterSaver imageFilterSaver, EditBinding editBinding, Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "context");
        this.items = list;
        this.owner = imageFilterSaver;
        this.binding = editBinding;
        this.context = activity;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FilterViewHolder filterViewHolder = (FilterViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(filterViewHolder, "holder");
        // Each row carries its filter object as the plain tag and its adapter position under
        // R.id.position, so both can be read back from the row view alone.
        filterViewHolder.rootView.setTag(this.items.get(position));
        filterViewHolder.itemView.setTag(R.id.position, Integer.valueOf(position));
        filterViewHolder.iconView.setImageResource(this.items.get(position).icon);
        filterViewHolder.nameView.setText(this.items.get(position).name);
        FilterUtils filterUtils = FilterUtils.INSTANCE;
        // Visibility is set both ways because recycled holders keep the state of the row they last
        // showed.
        if (FilterUtils.isVip(this.items.get(position))) {
            filterViewHolder.vipBadge.setVisibility(View.VISIBLE);
        } else {
            filterViewHolder.vipBadge.setVisibility(View.GONE);
        }
        Integer num = this.selectedPosition;
        // Every branch sets selected explicitly, again because holders are reused; with
        // selectedPosition 3, only the row bound at position 3 is marked.
        if (num != null) {
            if (position == num.intValue()) {
                filterViewHolder.itemView.setSelected(true);
            } else {
                filterViewHolder.itemView.setSelected(false);
            }
        } else {
            filterViewHolder.itemView.setSelected(false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_view_edit_filter_list, viewGroup, false);
        inflate.setOnClickListener(new ClickListener(this));
        return new FilterViewHolder(inflate);
    }
}
