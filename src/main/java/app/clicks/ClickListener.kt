/*
 * A single click handler serves seven kinds of screen element: each constructor overload records a
 * type code and the owning holder, adapter or activity, and onClick switches on that code and
 * casts the owner back. Taps on main-screen banners and filters log a one-time analytics event
 * guarded by a shared-preferences flag. They then either open the subscription screen for a VIP
 * filter or pass the filter name to a storage-permission request. Taps in the edit filter list
 * apply the filter, move the selection and center the item. Photo slots open a picker or the
 * editor, the edit screen's button closes it, and the result screen returns to the main screen.
 */
package app.clicks

import android.content.Intent
import android.os.Build
import android.view.View
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.rensalor.android.face.MainActivity
import com.rensalor.android.face.MainApplication
import com.rensalor.android.face.R
import com.rensalor.android.face.moudle.edit.EditActivity
import com.rensalor.android.face.moudle.result.ResultActivity
import com.rensalor.android.face.moudle.subscribe.SubscribeActivity
import app.filter2.FilterListAdapter
import app.filter.FilterCommonData
import app.filter.FilterListData
import photo.PhotoPickAdapter
import billing.FilterUtils

class ClickListener : View.OnClickListener {
    /**
     * Code from 0 to 6, fixed by the constructor used; onClick relies on it matching the runtime
     * class of target, since each branch casts target without checking.
     */
    @JvmField
    val type: Int
    /**
     * Owner of the clicked view; it supplies the context, binding or activity each branch needs.
     */
    @JvmField
    val target: Any

    constructor(adapter: MainAdapter.BannerHolder) {
        type = 0
        target = adapter
    }

    constructor(adapter: MainAdapter.FilterHolder) {
        type = 1
        target = adapter
    }

    constructor(adapter: MainAdapter.FilterPairHolder) {
        type = 2
        target = adapter
    }

    constructor(activity: EditActivity) {
        type = 3
        target = activity
    }

    constructor(adapter: FilterListAdapter) {
        type = 4
        target = adapter
    }

    constructor(holder: PhotoPickAdapter.PhotoPickHolder) {
        type = 5
        target = holder
    }

    constructor(activity: ResultActivity) {
        type = 6
        target = activity
    }

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val adapter = target as MainAdapter.BannerHolder
                // The banner view's tag must be a FilterListData; its list field is both the key
                // into namedFilters and the name given to the permission helper.
                val filterList = v.tag as FilterListData
                // The flag defaults to true, so only the first click ever logs the event. The
                // synchronous commit clears it before the next click can read it.
                if (MainApplication.getInstance().getSharedPreferences("FaceMagic", 0)
                        .getBoolean("main_first_click", true)
                ) {
                    Firebase.analytics.logEvent("mainFirstClick") {
                        param("mainFirstClick", "banner")
                    }
                    MainApplication.getInstance().getSharedPreferences("FaceMagic", 0).edit()
                        .putBoolean("main_first_click", false).commit()
                }
                // Throws if the banner names a filter missing from namedFilters.
                val filter = FilterCommonData.namedFilters[filterList.list]!!
                if (FilterUtils.isVip(filter)) SubscribeActivity.start(adapter.context, "banner_" + filter.name) else {
                    // Devices at API 28 or lower request write-storage permission and newer ones
                    // request read-storage; both calls pass the same filter name.
                    if (Build.VERSION.SDK_INT <= 28) {
                        StoragePermissionHelper.requestWriteStorageThen(
                            adapter.context,
                            filterList.list
                        )
                    } else {
                        StoragePermissionHelper.requestReadStorageThen(
                            adapter.context,
                            filterList.list
                        )
                    }
                }
            }
            1 -> {
                val holder = target as MainAdapter.FilterHolder
                // The right image's tag carries the filter name and is later cast to String, so it
                // must be a non-null String.
                val filterName = holder.rightImage.tag
                if (MainApplication.getInstance().getSharedPreferences("FaceMagic", 0)
                        .getBoolean("main_first_click", true)
                ) {
                    Firebase.analytics.logEvent("mainFirstClick") {
                        param("mainFirstClick", "filterList")
                    }
                    MainApplication.getInstance().getSharedPreferences("FaceMagic", 0).edit()
                        .putBoolean("main_first_click", false).commit()
                }
                // Unlike types 0 and 2, this branch makes no VIP lookup and always goes to the
                // permission request.
                if (Build.VERSION.SDK_INT <= 28) {
                    StoragePermissionHelper.requestWriteStorageThen(
                        holder.context,
                        filterName!! as String
                    )
                } else {
                    StoragePermissionHelper.requestReadStorageThen(
                        holder.context,
                        filterName!! as String
                    )
                }
            }
            2 -> {
                val holder = target as MainAdapter.FilterPairHolder
                val filterName = holder.rightImage.tag
                if (MainApplication.getInstance().getSharedPreferences("FaceMagic", 0)
                        .getBoolean("main_first_click", true)
                ) {
                    Firebase.analytics.logEvent("mainFirstClick") {
                        param("mainFirstClick", "filter")
                    }
                    MainApplication.getInstance().getSharedPreferences("FaceMagic", 0).edit()
                        .putBoolean("main_first_click", false).commit()
                }
                // The lookup uses the raw tag value, so it finds the filter only when the tag
                // equals a map key.
                val filter = FilterCommonData.namedFilters[filterName]!!
                if (FilterUtils.isVip(filter)) SubscribeActivity.start(
                    holder.context,
                    "main_filter_" + filter.name
                ) else {
                    if (Build.VERSION.SDK_INT <= 28) {
                        StoragePermissionHelper.requestWriteStorageThen(
                            holder.context,
                            filterName!! as String
                        )
                    } else {
                        StoragePermissionHelper.requestReadStorageThen(
                            holder.context,
                            filterName!! as String
                        )
                    }
                }
            }
            3 -> {
                val activity = target as EditActivity
                // Closing the edit screen is the whole action for this type.
                activity.finish()
            }
            4 -> {
                val adapter = target as FilterListAdapter
                val filter = v.tag as FilterCommonData
                if (FilterUtils.isVip(filter)) SubscribeActivity.start(
                    adapter.context,
                    "edit_" + filter.name
                ) else {
                    // The previously pinned item is deselected first, so only one item in the list
                    // shows as selected.
                    val previousView = adapter.pinnedView
                    previousView?.isSelected = false
                    val imageFilterSaver = adapter.owner
                    // The owner's current filter is recorded before the asynchronous apply starts,
                    // so it is set before the apply finishes.
                    imageFilterSaver.filter = filter
                    imageFilterSaver.applyFilterAsync(filter, adapter.binding, adapter.context)
                    // The position tag must be an Int. With 10 items, only positions 0 through 9
                    // pass the range check below.
                    val position = v.getTag(R.id.position) as Int
                    val recyclerView = adapter.binding.filterList
                    val needScrollTo =
                        position >= 0 && position <= recyclerView.adapter!!.itemCount - 1
                    if (needScrollTo) {
                        val manager = recyclerView.layoutManager
                        val targetView = manager!!.findViewByPosition(position)
                        if (targetView != null) {
                            // scroll so that the clicked item ends up centered
                            val center = recyclerView.width / 2 - targetView.left - targetView.width / 2
                            // Example: list width 1080, item left 700, item width 200 gives center
                            // = 540 - 700 - 100 = -260, so the scroller moves by +260 over 325 ms.
                            // The scroll offset at the start is saved in lastScrollX.
                            recyclerView.lastScrollX = recyclerView.scrollX
                            recyclerView.scroller
                                .startScroll(recyclerView.scrollX, 0, -center, 0, 325)
                            // Invalidating makes the list redraw, so the scroll started above is
                            // carried forward frame by frame.
                            recyclerView.invalidate()
                        } else {
                            // The item has no laid-out view, so its edges are unknown and the
                            // list scrolls to the position instead.
                            recyclerView.smoothScrollToPosition(position)
                        }
                    }
                    // The clicked view is remembered so the next selection can clear its selected
                    // state.
                    adapter.pinnedView = v
                    v.isSelected = true
                    adapter.selectedPosition = position
                }
            }
            5 -> {
                val holder2 = target as PhotoPickAdapter.PhotoPickHolder
                // A slot with no tag has no photo yet, so the system content picker is opened for
                // local images; request code 11 lets the activity tell this result apart.
                if (holder2.pickView.tag == null) {
                    val getContent = Intent(Intent.ACTION_GET_CONTENT)
                    getContent.type = "image/*"
                    getContent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                    // If no app can handle the picker intent, the click does nothing.
                    if (getContent.resolveActivity(holder2.activity.packageManager) != null) {
                        holder2.activity.startActivityForResult(
                            getContent,
                            11
                        )
                    }
                } else {
                    // A tagged slot goes straight to the editor with the holder's type and the
                    // tag's String value.
                    EditActivity.start(
                        holder2.activity,
                        holder2.type,
                        holder2.pickView.tag!! as String
                    )
                }
            }
            else -> {
                // Every code not handled above lands here, and only type 6 is left; CLEAR_TOP
                // reuses a MainActivity already in the task and finishes the activities above it.
                val activity2 = target as ResultActivity
                val intent = Intent(activity2, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity2.startActivity(intent)
            }
        }
    }
}
