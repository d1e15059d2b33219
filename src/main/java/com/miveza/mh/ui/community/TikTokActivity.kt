/*
 * Shows a paged feed of posts in a ViewPager2 for the post id passed in the launching intent.
 * initData reads the intent and requests that post's detail. Each time the last page is selected
 * while hasMore is true, refreshData requests another batch. BrushPostsCallback then adds ad
 * entries, numbers play positions and passes the batch to the lazily built adapter. pageNum,
 * postId, pageSize and hasMore are shared between intent parsing, the page listener and the
 * request builder. On back, the state of the adapter's first item is returned as the activity
 * result.
 */
package com.miveza.mh.ui.community

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.support.v4.media.MediaBrowserCompa
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.androidx.lv.base.R
import com.androidx.lv.base.http.BaseRes
import com.androidx.lv.base.library.SmartViewPager2Adapter
import com.androidx.lv.base.library.indicator.CircleIndicator
import com.androidx.lv.base.library.indicator.LineIndicator
import com.androidx.lv.base.library.indicator.SmartGravity
import com.androidx.lv.base.library.indicator.SmartIndicator
import com.androidx.lv.base.ui.BaseActivity
import com.androidx.lv.base.utils.AdUtils
import com.androidx.lv.base.utils.ToastUtils
import com.miveza.mh.bean.DataListBean
import com.miveza.mh.bean.PostBean
import com.miveza.mh.databinding.ActivityTiktokBinding
import com.miveza.mh.ui.community.fragment.TikTokAdChildFragment
import com.miveza.mh.ui.community.fragment.TikTokChildFragment
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.GetRequest
import lib.build.code.outline.RequestHelper
import lib.base.core.app.http.config.ApiConfig
import common.base.lib.core.http.HttpManager
import lib.base.core.app.http.callback.LvCallback
import common.base.lib.core.pager.builder.Builder
import common.main.app.ui.callback.PostDetailCallback
import common.media.cache.CacheManager

/**
 * Intent extra names and request parameter names are all produced at run time by decodeChars from
 * one shared table, each call reading its own slice with its own key.
 */
class TikTokActivity : BaseActivity<ActivityTiktokBinding>() {

    /**
     * Page index sent with each batch request; it starts at 0 and is only advanced by the page
     * listener before a follow-up load.
     */
    private var pageNum: Int = 0
    /**
     * Post id from the intent; -1 means none was passed, which skips the detail request in
     * initData.
     */
    private var postId: Int = 0
    /**
     * Read from the intent with a default of 0; refreshData sends it only when it is non-zero.
     */
    private var pageSize: Int = 0
    /**
     * Read once from the intent, defaulting to true, and checked before every further batch load
     * at the last page.
     */
    private var hasMore: Boolean = false
    /**
     * Initial data handed to the adapter when it is built; it starts empty.
     */
    private var postList: MutableList<PostBean> = ArrayList()
    /**
     * Set on back press to the adapter's first item, whose fields are copied into the result
     * intent.
     */
    private var currentPost: PostBean? = null

    companion object {
        /**
         * Encoded character table; each decodeChars call reads one slice of it with its own key.
         */
        private val obfuscatedChars: ShortArray = shortArrayOf(-16303, -16308, -16293, -16300, -16296, -16292, -16298, -16260, -16303, -10704, -10698, -10720, -10697, -10740, -10719, -15953, -15956, -15966, -15961, -15940, -15954, -15956, -15951, -15962, -13430, -13424, -13406, -13417, -13417, -13434, -13427, -13417, -13430, -13428, -13427, -9308, -9304, -9302, -9302, -9310, -9303, -9293, -9335, -9294, -9302, -9839, -9834, -9828, -9838, -9797, -9826, -9828, -9838, -9852, -14303, -14277, -14332, -14303, -14301, -14291, -13337, -13344, -13334, -13340, -13369, -13344, -13321, -13330, -13325, -13336, -13323, -13340, -13326, -14734, -14744, -14755, -14726, -14739, -14732, -14743, -14734, -14737, -14722, -19065, -19046, -19059, -19070, -19058, -19062, -19072, -19030, -19059, -19067, -19060, -21003, -21019, -21022, -21020, -20993, -21029, -20994, -21020, -21021, -21049, -21000, -21020, -21021, -21020, 12798, 12792, 12782, 12793, 12738, 12783, 12905, 12916, 12899, 12908, 12896, 12900, 12910, 12868, 12905, 13125, 13140, 13138, 13136, 1086, 1071, 1065, 1067, 1053, 1063, 1076, 1067)

        /**
         * XORs each entry from start up to but not including end with key and keeps the low 16
         * bits as a char, so the call (0, 9) yields nine characters.
         */
        fun decodeChars(start: Int, end: Int, key: Int): String {
            val sb = StringBuilder()
            for (i in start until end) {
                val ch = obfuscatedChars[i].toInt() xor key
                sb.append(ch.toChar())
            }
            return sb.toString()
        }
    }

    /**
     * Gives the base activity the AppCompat dialog alert style from com.px.R.
     */
    override fun getThemeResId(): Int {
        return com.px.R.style.Theme_AppCompat_Dialog_Alert
    }

    /**
     * Runs the base bar setup first, then applies RequestHelper.setTitleBar to the toolbar with
     * the flag false.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        RequestHelper.setTitleBar(ImmersionBar.with(this), binding.toolbar, false)
    }

    override fun initData() {
        // Decoded once and reused: it names both the intent extra read below and the request
        // parameter of the detail call.
        val postIdKey = decodeChars(0, 9, -16331)
        postId = intent.getIntExtra(postIdKey, -1)
        pageSize = intent.getIntExtra(decodeChars(9, 15, -10683), 0)
        // Defaults to true, so without this extra the feed keeps loading further batches.
        hasMore = intent.getBooleanExtra(decodeChars(15, 24, -15901), true)
        if (postId != -1) {
            val params = HttpParams()
            params.put(postIdKey, postId)

            // The URL also serves as the cache key, while CacheMode.NO_CACHE makes the request go
            // to the network each time.
            val url: String = ApiConfig.config.postDetailUrl()
            val callback = PostDetailCallback(this)
            // Tagging the request with the callback's tag allows it to be cancelled by that tag.
            GetRequest<BaseRes<PostBean>>(url)
                .tag(callback.tag)
                .cacheKey(url)
                .params(params)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(callback)
        }
    }

    /**
     * Wires the two buttons and attaches the adapter; reading mAdapter here builds it if it has
     * not been built yet.
     */
    override fun initView() {
        // Back goes through onBackPressed so the result intent is set, while close calls finish
        // directly without setting a result.
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.ivClose.setOnClickListener {
            finish()
        }
        binding.viewPager.adapter = mAdapter
        // Loads the next batch when the user lands on the last page.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Selections are ignored while the adapter is empty.
                if (mAdapter.itemCount == 0) return
                if (position == mAdapter.itemCount - 1) {
                    if (hasMore) {
                        // With a single item, position 0 is also the last one; the load is then
                        // delayed 500 ms and pageNum stays unchanged. Otherwise pageNum is
                        // advanced first: on a five-item feed, selecting position 4 moves pageNum
                        // from 0 to 1 and requests that page.
                        if (position == 0){
                            Handler().postDelayed({ refreshData() }, 500)
                        }else{
                            pageNum++
                            refreshData()
                        }
                    }
                }

            }
        })
    }


    /**
     * Returns the first adapter item's state to the caller with RESULT_OK; if the list is empty it
     * goes back without calling setResult.
     */
    override fun onBackPressed() {
        currentPost = mAdapter.dataList.firstOrNull()
        if (currentPost==null){
            super.onBackPressed()
        }else{
            val intent = Intent()
            intent.putExtra(decodeChars(24, 35, -13341), currentPost?.isAttention)
            intent.putExtra(decodeChars(35, 45, -9273), currentPost?.commentNum)
            intent.putExtra(decodeChars(45, 54, -9737), currentPost?.fakeLikes)
            intent.putExtra(decodeChars(54, 60, -14264), currentPost?.isLike)
            intent.putExtra(decodeChars(60, 73, -13439), currentPost?.fakeFavorites)
            intent.putExtra(decodeChars(73, 83, -14821), currentPost?.isFavorite)
            setResult(Activity.RESULT_OK, intent)
            super.onBackPressed()
        }
    }


    /**
     * Built on first access. It configures a Builder, applies its paging and indicator settings to
     * binding.viewPager, then wraps the builder in SmartViewPager2Adapter with postList as the
     * initial data.
     */
    val mAdapter: SmartViewPager2Adapter<PostBean> by lazy {
        //构建
        val builder = Builder<PostBean>()
        builder.fragmentManager = supportFragmentManager
        builder.lifecycle = lifecycle
        builder.enabled = true
        builder.offscreenPageLimit = 2
        // Fragment classes are registered under keys 1 and 2. Unless the builder already had a
        // default, defaultFragment becomes the key-1 class, because the second null check no
        // longer finds it unset.
        builder.fragments[1] = TikTokChildFragment::class.java
        if (builder.defaultFragment == null) {
            builder.defaultFragment = builder.fragments[1]
        }
        builder.fragments[2] = TikTokAdChildFragment::class.java
        if (builder.defaultFragment == null) {
            builder.defaultFragment = builder.fragments[2]
        }
        val viewPager = binding.viewPager
        // A value of -1 for the page limit or the orientation leaves the ViewPager2 setting as it
        // is.
        if (builder.offscreenPageLimit != -1) {
            viewPager.offscreenPageLimit = builder.offscreenPageLimit
        }
        if (builder.orientation != -1) {
            // The builder's value is inverted onto ViewPager2: 0 becomes 1 (ORIENTATION_VERTICAL)
            // and any other value becomes 0 (ORIENTATION_HORIZONTAL).
            viewPager.orientation = if (builder.orientation == 0) 1 else 0
        }
        // 指示器
        if (builder.indicatorMode == 1) {
            val indicator = builder.indicator
            val gravity = builder.gravity
            // The indicator is added as a sibling constrained to the pager, so a parent that is
            // not a ConstraintLayout fails here with IllegalArgumentException.
            if (viewPager.parent !is ConstraintLayout) {
                throw IllegalArgumentException("viewPager2\u2019s  parent layout needs to be ConstraintLayout.or you can use indicator in your xml")
            }
            // An indicator is only created, attached and positioned when the builder holds none; a
            // supplied view skips this block.
            if (builder.indicatorView == null) {
                builder.indicatorView = if (indicator == SmartIndicator.CIRCLE) {
                    CircleIndicator(viewPager.context)
                } else {
                    LineIndicator(viewPager.context)
                }
                (viewPager.parent as ConstraintLayout).addView(builder.indicatorView as View)
                // Constraints are edited on the params that addView attached, then assigned back
                // after the when so the parent picks them up.
                val layoutParams = (builder.indicatorView as View).layoutParams as ConstraintLayout.LayoutParams
                // Each gravity anchors the indicator to a side or corner of the pager.
                when (gravity) {
                    SmartGravity.LEFT_TOP -> {
                        layoutParams.leftToLeft = viewPager.id
                        layoutParams.topToTop = viewPager.id
                        layoutParams.topMargin = 0
                        layoutParams.leftMargin = 0
                    }
                    SmartGravity.LEFT_BOTTOM -> {
                        layoutParams.leftToLeft = viewPager.id
                        layoutParams.bottomToBottom = viewPager.id
                        layoutParams.bottomMargin = 0
                        layoutParams.leftMargin = 0
                    }
                    SmartGravity.LEFT_CENTER_VERTICAL -> {
                        layoutParams.leftToLeft = viewPager.id
                        layoutParams.bottomToBottom = viewPager.id
                        layoutParams.topToTop = viewPager.id
                        layoutParams.leftMargin = 0
                    }
                    SmartGravity.RIGHT_TOP -> {
                        layoutParams.rightToRight = viewPager.id
                        layoutParams.topToTop = viewPager.id
                        layoutParams.topMargin = 0
                        layoutParams.rightMargin = 0
                    }
                    SmartGravity.RIGHT_BOTTOM -> {
                        layoutParams.rightToRight = viewPager.id
                        layoutParams.bottomToBottom = viewPager.id
                        layoutParams.bottomMargin = 0
                        layoutParams.rightMargin = 0
                    }
                    SmartGravity.RIGHT_CENTER_VERTICAL -> {
                        layoutParams.rightToRight = viewPager.id
                        layoutParams.bottomToBottom = viewPager.id
                        layoutParams.topToTop = viewPager.id
                        layoutParams.rightMargin = 0
                    }
                    SmartGravity.CENTER_HORIZONTAL_TOP -> {
                        layoutParams.leftToLeft = viewPager.id
                        layoutParams.rightToRight = viewPager.id
                        layoutParams.topToTop = viewPager.id
                        layoutParams.topMargin = 0
                    }
                    SmartGravity.CENTER_HORIZONTAL_BOTTOM -> {
                        layoutParams.leftToLeft = viewPager.id
                        layoutParams.rightToRight = viewPager.id
                        layoutParams.bottomToBottom = viewPager.id
                        // A width of 0 with both side constraints stretches the line indicator
                        // across the pager between equal side margins.
                        if (indicator == SmartIndicator.LINE) {
                            layoutParams.width = 0
                            layoutParams.leftMargin = viewPager.context.resources.getDimension(R.dimen.default_space_line).toInt()
                            layoutParams.rightMargin = viewPager.context.resources.getDimension(R.dimen.default_space_line).toInt()
                        }
                        // Only the circle style sits flush at the bottom; every other style gets
                        // the default_bottom_margin_line gap.
                        layoutParams.bottomMargin = if (indicator != SmartIndicator.CIRCLE) {
                            viewPager.context.resources.getDimension(R.dimen.default_bottom_margin_line).toInt()
                        } else {
                            0
                        }
                    }
                    else -> {
                    }
                }
                (builder.indicatorView as View).layoutParams = layoutParams
            }
        }
        //创建适配器
        val smartViewPager2Adapter = SmartViewPager2Adapter<PostBean>(
            builder, viewPager, null
        )
        //设置数据
        smartViewPager2Adapter.setList(postList)
        return@lazy smartViewPager2Adapter
    }

    /**
     * Requests the next batch for postId and pageNum; the reply is handled by BrushPostsCallback.
     */
    fun refreshData() {
        val params = HttpParams()
        // A pageSize of 0 leaves its parameter out of the request.
        when (pageSize) {
            0 ->{

            }
            else -> {
                params.put(decodeChars(108, 114, 12683), pageSize)
            }
        }
        params.put(decodeChars(114, 123, 12813), postId)
        params.put(decodeChars(123, 127, 13109), pageNum)
        // Sent as the fixed value 10 on every call.
        params.put(decodeChars(127, 135, 1102), 10)
        val url: String = ApiConfig.config.brushListPostsUrl()
        val callback = BrushPostsCallback(this)
        GetRequest<BaseRes<DataListBean<PostBean>>>(url)
            .tag(callback.tag)
            .cacheKey(url)
            .params(params)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(callback)
    }

    private class BrushPostsCallback(private val activity: TikTokActivity) :
        LvCallback<BaseRes<DataListBean<PostBean>>>("brushListPosts"){
        /**
         * A null response does nothing and a non-200 code shows the server message. A 200 with a
         * missing or empty list leaves the feed untouched.
         */
        override fun onLvSuccess(t: BaseRes<DataListBean<PostBean>>?) {
            if (t != null) {
                if (t.code == 200) {
                    if (t.data != null && t.data.data != null) {
                        val mPostList = t.data.data
                        val size = mPostList.size
                        if (size > 0) {
                            // The interval and the ad both come from AdUtils under the same
                            // placement name; with no ad the batch is shown as received.
                            val intervalNum = AdUtils.getInstance().getAdIntervalNum("BRUSH_INSERT")
                            //广告
                            val adWeightVideo = AdUtils.getInstance().getAdWeightVideo("BRUSH_INSERT")
                            if (adWeightVideo != null) {
                                // An interval of 0 puts a single ad at the top of the batch.
                                if (intervalNum ==0){
                                    val adVideoBean = PostBean()
                                    adVideoBean.adType = 1
                                    adVideoBean.adInfo = adWeightVideo
                                    adVideoBean.sourceType = 2
                                    mPostList.add(0, adVideoBean)
                                }else{
                                    // index counts posts since the last ad; when it reaches
                                    // intervalNum an ad is inserted at i and the count restarts.
                                    // The range is fixed at the original size, so with interval 2
                                    // and five posts a to e the result is a, b, ad, c, d, e.
                                    var index = 0
                                    for (i in 0 until mPostList.size ) {
                                        if (index == intervalNum) {
                                            val adVideoBean = PostBean()
                                            adVideoBean.adType = 1
                                            adVideoBean.adInfo = adWeightVideo
                                            adVideoBean.sourceType = 2
                                            mPostList.add(i, adVideoBean)
                                            index =0
                                        } else {
                                            index++
                                        }
                                    }
                                }
                            }

                            // Play positions continue from the adapter's current count, so with 6
                            // items already loaded the first new entry gets 6.
                            val itemCount: Int =   activity.mAdapter.itemCount
                            for (i in mPostList.indices) {
                                mPostList[i].playPosition = i+itemCount
                            }
                            activity.mAdapter.setList(mPostList)
                        }
                    }
                } else {
                    // Non-200 replies only show the message as a weak toast; the adapter is not
                    // changed.
                    ToastUtils.getInstance().showWeak(t.msg)
                }
            }
        }
    }

    /**
     * Cancels pending requests under two tags and clears CacheManager's cache before the base
     * teardown runs.
     */
    override fun onDestroy() {
        val httpManager = HttpManager.Holder.INSTANCE
        httpManager.cancelTag(decodeChars(83, 94, -18973))
        httpManager.cancelTag(decodeChars(94, 108, -21097))
        CacheManager.clearCache()
        super.onDestroy()
    }

    /**
     * Calls MediaBrowserCompa.INSTANCE with this activity on every start, including each return
     * from the background.
     */
    override fun onStart() {
        super.onStart()
        MediaBrowserCompa.INSTANCE(this)
    }
}
