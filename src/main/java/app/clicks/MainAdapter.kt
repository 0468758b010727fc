/*
 * Fills the main screen's RecyclerView with a fixed block of header rows, followed by rows of
 * paired filter tiles. The position decides the row kind: 0 is a banner, 1 to 5 pair up the ten
 * top filters, 6 is a recommendation header, and each later position shows two entries of
 * FilterCommonData.extraEffectTypes. getItemViewType maps positions to type constants, and
 * onCreateViewHolder maps those to holders that size their rows from the screen width and attach
 * click listeners. onBindViewHolder loads icons with Coil and stores each entry's list key in the
 * image tag, while the banner holder runs its own looping ViewPager with selection dots.
 */
package app.clicks

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.filter.FilterCommonData
import app.filter.FilterListData
import billing.FilterUtils
import coil.load
import com.rensalor.android.face.MainActivity
import com.rensalor.android.face.MainApplication
import com.rensalor.android.face.R

class MainAdapter(val activity: MainActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These constants are only compared between getItemViewType and onCreateViewHolder, so their
     * values only need to differ from each other.
     */
    private val TYPE_BANNER = 1
    private val TYPE_FILTER_LIST = 2
    private val TYPE_RECOMMENDATION = 3
    private val TYPE_FILTER = 4

    /**
     * onBindViewHolder reads this list two entries per row for positions 1 to 5, so the order here
     * is the on-screen order, left then right, and the ten entries exactly fill the five rows.
     */
    val topFilters = listOf(
        FilterListData.cartoon, FilterListData.sketch, FilterListData.background, FilterListData.hairColor,
        FilterListData.aging, FilterListData.gender, FilterListData.overlayBlend, FilterListData.beauty,
        FilterListData.art, FilterListData.basic
    )

    val recommendations = FilterCommonData.extraEffectTypes

    /**
     * Covers positions 0 to 6: one banner, five top-filter rows and one recommendation header. The
     * pair index in onBindViewHolder subtracts this count, so it must match the positions that
     * getItemViewType treats as headers.
     */
    private val headerCount = 7 // banner + recommend + top_filters

    override fun getItemCount(): Int {
        // Integer division pairs the recommendations: 12 entries give 6 pair rows and 13 items in
        // total, while 11 entries also give 5 rows and the last entry is left out.
        return recommendations.size / 2 + headerCount
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_BANNER
            1, 2, 3, 4, 5 -> TYPE_FILTER_LIST
            6 -> TYPE_RECOMMENDATION
            else -> TYPE_FILTER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BannerHolder -> {
                // The banner binds its pages through its own pager adapter
            }
            is FilterHolder -> {
                // Row position p shows topFilters entries 2*(p-1) and 2*(p-1)+1; position 3, for
                // example, shows aging and gender.
                when (position) {
                    1 -> {
                        holder.leftImage.load(topFilters[0].icon)
                        holder.leftImage.tag = topFilters[0].list
                        // Only the first row carries the finger hint. It shows while the
                        // "main_finger_show" preference is true or unset, and the GONE check stops
                        // a rebind from restarting an animation that is already running.
                        val sp = MainApplication.getInstance().getSharedPreferences("FaceMagic", Context.MODE_PRIVATE)
                        if (sp.getBoolean("main_finger_show", true) && holder.finger.visibility == View.GONE) {
                            // The finger's background must be an AnimationDrawable, otherwise the
                            // cast on the next line throws.
                            holder.finger.visibility = View.VISIBLE
                            (holder.finger.background as AnimationDrawable).start()
                        }
                        holder.rightImage.load(topFilters[1].icon)
                        holder.rightImage.tag = topFilters[1].list
                    }
                    2 -> {
                        holder.leftImage.load(topFilters[2].icon)
                        holder.leftImage.tag = topFilters[2].list
                        holder.rightImage.load(topFilters[3].icon)
                        holder.rightImage.tag = topFilters[3].list
                    }
                    3 -> {
                        holder.leftImage.load(topFilters[4].icon)
                        holder.leftImage.tag = topFilters[4].list
                        holder.rightImage.load(topFilters[5].icon)
                        holder.rightImage.tag = topFilters[5].list
                    }
                    4 -> {
                        holder.leftImage.load(topFilters[6].icon)
                        holder.leftImage.tag = topFilters[6].list
                        holder.rightImage.load(topFilters[7].icon)
                        holder.rightImage.tag = topFilters[7].list
                    }
                    5 -> {
                        holder.leftImage.load(topFilters[8].icon)
                        holder.leftImage.tag = topFilters[8].list
                        holder.rightImage.load(topFilters[9].icon)
                        holder.rightImage.tag = topFilters[9].list
                    }
                }
            }
            is FilterPairHolder -> {
                // Pair rows start at headerCount, so position 7 shows recommendations 0 and 1,
                // position 8 shows 2 and 3, and position 10 shows 6 and 7.
                val index = (position - headerCount) * 2
                holder.leftImage.load(recommendations[index].icon)
                holder.leftImage.tag = recommendations[index].list
                // The !! requires every recommendation's list key to exist in
                // FilterCommonData.namedFilters, otherwise binding throws a NullPointerException.
                val item1 = FilterCommonData.namedFilters[recommendations[index].list]!!
                // The badge is set in both branches because recycled holders would otherwise keep
                // the previous row's visibility.
                if (FilterUtils.isVip(item1)) {
                    holder.leftVip.visibility = View.VISIBLE
                } else {
                    holder.leftVip.visibility = View.GONE
                }

                holder.rightImage.load(recommendations[index + 1].icon)
                holder.rightImage.tag = recommendations[index + 1].list
                val item2 = FilterCommonData.namedFilters[recommendations[index + 1].list]!!
                if (FilterUtils.isVip(item2)) {
                    holder.rightVip.visibility = View.VISIBLE
                } else {
                    holder.rightVip.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Inflating with the parent but without attaching gives each view parent-generated
     * layoutParams, which the holders' init blocks read and resize. RecyclerView then attaches the
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_BANNER -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.recycler_view_main_banner, parent, false)
                BannerHolder(itemView, activity)
            }
            TYPE_FILTER_LIST -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.recycler_view_main_filter_list, parent, false)
                FilterHolder(itemView, activity)
            }
            TYPE_RECOMMENDATION -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.recycler_view_main_recommendation, parent, false)
                RecommendationHolder(itemView)
            }
            else -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.recycler_view_main_filter, parent, false)
                FilterPairHolder(itemView, activity)
            }
        }
    }

    class FilterHolder(val rootView: View, val context: MainActivity) : RecyclerView.ViewHolder(rootView) {
        val leftImage: ImageView = rootView.findViewById(R.id.left_image)
        var finger: ImageView = rootView.findViewById(R.id.finger)
        val rightImage: ImageView = rootView.findViewById(R.id.right_image)

        companion object {
            const val DEFAULT_INDEX = 0
        }

        init {
            val itemMargin = rootView.context.resources.getDimensionPixelSize(R.dimen.main_left_right_margin)
            // Two tiles share the screen width minus three margins. On a 1080 px screen with a 30
            // px margin, itemWidth is (1080 - 90) / 2 = 495 and the row height is 495 * 188 / 336
            // = 276 after integer division.
            val itemWidth = (rootView.context.resources.displayMetrics.widthPixels - 3 * itemMargin) / 2
            val lp = rootView.layoutParams
            lp.height = (itemWidth * 188) / 336
            // Assigning the params back is what requests a layout with the new height.
            rootView.layoutParams = lp

            // 左右按钮点击事件
            leftImage.setOnClickListener(MainClickListener(this))
            // The left and right tiles get different listener classes, and both are given this
            // holder.
            rightImage.setOnClickListener(ClickListener(this))
        }
    }

    class FilterPairHolder(val rootView: View, val context: MainActivity) : RecyclerView.ViewHolder(rootView) {
        val leftImage: ImageView = rootView.findViewById(R.id.left_image)
        val leftVip: ImageView = rootView.findViewById(R.id.left_vip)
        val rightImage: ImageView = rootView.findViewById(R.id.right_image)
        val rightVip: ImageView = rootView.findViewById(R.id.right_vip)

        companion object {
            const val DEFAULT_INDEX = 0
        }

        init {
            val itemMargin = rootView.context.resources.getDimensionPixelSize(R.dimen.main_left_right_margin)
            val itemWidth = (rootView.context.resources.displayMetrics.widthPixels - 3 * itemMargin) / 2
            val lp = rootView.layoutParams
            // Recommendation rows are as tall as one tile is wide, which is 495 px in the same
            // 1080 px example.
            lp.height = itemWidth
            rootView.layoutParams = lp

            // 左右按钮点击事件
            leftImage.setOnClickListener(MainClickListener(this))
            rightImage.setOnClickListener(ClickListener(this))
        }
    }

    class BannerHolder(val rootView: View, val context: MainActivity) : RecyclerView.ViewHolder(rootView) {
        private val pager = rootView.findViewById<ViewPager>(R.id.view_pager)
        private var bannerMargin = rootView.context.resources.getDimensionPixelSize(R.dimen.main_left_right_margin)
        /**
         * The banner spans the width minus two margins and keeps a 688:458 shape; with 1080 px and
         * a 30 px margin its height is 1020 * 458 / 688 = 679.
         */
        private var bannerHeight = (rootView.context.resources.displayMetrics.widthPixels - 2 * bannerMargin) * 458 / 688
        /**
         * There is one dot per banner page. onPageSelected indexes this list with the page
         * position modulo the effect type count, so FilterCommonData.effectTypes must have at most
         * seven entries.
         */
        private val dotViews = listOf(
            rootView.findViewById<View>(R.id.round1),
            rootView.findViewById(R.id.round2),
            rootView.findViewById(R.id.round3),
            rootView.findViewById(R.id.round4),
            rootView.findViewById(R.id.round5),
            rootView.findViewById(R.id.round6),
            rootView.findViewById(R.id.round7)
        )
        /**
         * Inflates a new view for each effect type on every call and tags it with its
         * FilterListData. It caches the view's VIP badge under R.id.vip so instantiateItem can
         * reach the badge without searching, and gives each view a ClickListener bound to this
         * holder.
         */
        private fun buildBannerViews(bannerHolder: BannerHolder): List<View> {
            val listViews = mutableListOf<View>()
            for (item in FilterCommonData.effectTypes) {
                val view = LayoutInflater.from(bannerHolder.rootView.context).inflate(R.layout.view_pager_main_banner, null, false)
                view.tag = item
                view.setTag(R.id.vip, view.findViewById(R.id.vip))
                view.setOnClickListener(ClickListener(bannerHolder))
                listViews.add(view)
            }
            return listViews
        }
        init {
            val lp = pager.layoutParams
            lp.height = bannerHeight
            pager.layoutParams = lp
            pager.adapter = object : PagerAdapter() {
                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    // A new set of views is built for each page, so the chosen view has no parent
                    // yet and can be added to the container. The second build supplies the effect
                    // type count for the modulo.
                    val listViews = buildBannerViews(this@BannerHolder)
                    // With seven effect types, page 9 maps to index 2, so the pages repeat in
                    // order as the user swipes.
                    val index = position % buildBannerViews(this@BannerHolder).size
                    val view = listViews[index]
                    val item = view.tag as FilterListData
                    // The R.id.image tag records that the icon was already requested for this
                    // view, so the same view would not load it twice.
                    if (view.getTag(R.id.image) == null) {
                        view.findViewById<ImageView>(R.id.image).load(item.icon)
                        view.setTag(R.id.image, true)
                    }
                    // The same !! rule applies here: each effect type's list key must be in
                    // namedFilters.
                    val fitem = FilterCommonData.namedFilters[item.list]!!
                    val vip = view.getTag(R.id.vip) as View
                    if (FilterUtils.isVip(fitem)) {
                        vip.visibility = View.VISIBLE
                    } else {
                        vip.visibility = View.GONE
                    }
                    container.addView(view)
                    // The page is the view just added; destroyItem removes that same view.
                    return view
                }

                override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                    container.removeView(`object` as View)
                }

                override fun isViewFromObject(view: View, `object`: Any): Boolean {
                    return view == `object`
                }

                // With Int.MAX_VALUE pages the pager behaves as endless. The modulo in
                // instantiateItem and onPageSelected folds each position back onto the effect
                // list.
                override fun getCount() = Int.MAX_VALUE
            }
            pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    // Clearing every dot first leaves exactly one dot selected after each page
                    // change.
                    for (dot in dotViews) {
                        dot.isSelected = false
                    }

                    val index = position % buildBannerViews(this@BannerHolder).size
                    dotViews[index].isSelected = true
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            // The pager starts at position 0 without a selection callback for it, so the first dot
            // is marked here.
            dotViews[0].isSelected = true
        }
    }

    /**
     * Holder for the recommendation header at position 6; it has no fields, and onBindViewHolder
     * binds nothing to it.
     */
    class RecommendationHolder(val rootView: View) : RecyclerView.ViewHolder(rootView)
}
