/*
 * Shows a search field above a wrapping grid of preset search terms, and opens the chosen query as
 * a web search page in WebViewActivity. The search button, the keyboard's search action and a tap
 * on a preset chip all lead to openSearchUrl. That method URL-encodes the text and passes the full
 * URL as the "url" extra. The preset list is set once in initView. initDataObserver does nothing,
 * and loadData only calls the base class.
 */
package com.jallenia.calendar.ui.my.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.inputmethod.EditorInfo

import com.bananacalendar.lucky.R
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivitySearchBinding
import com.jallenia.calendar.ui.my.adapter.SearchAdapter
import com.jallenia.calendar.ui.my.viewmodel.MoreToolsViewModel
import com.jallenia.calendar.ui.web.WebViewActivity
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration

import java.net.URLEncoder

import unnamed.DisplayUtil

class SearchActivity : AdBaseActivity<MoreToolsViewModel, ActivitySearchBinding>() {

    /**
     * Created on first use in initView. The RecyclerView setup and the item click handler share
     * this one instance.
     */
    private val adapter by lazy {
        SearchAdapter()
    }

    override fun shouldRunSplashFlow(): Boolean = true

    override fun getLayoutId(): Int = R.layout.activity_search

    override fun initView() {
        mDataBinding.let { viewBinding ->
            //返回按钮事件
            viewBinding.ivBack.setOnClickListener {
                onBackPressed()
            }
            viewBinding.tvSearch.setOnClickListener {
                val content = viewBinding.etSearch.text?.toString() ?: ""
                if (content.isEmpty()) {
                    ToastUtil.showShort("请输入您搜索的内容")
                } else {
                    openSearchUrl(content)
                }
            }
            // Returns false only once a search has been started
            viewBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                    val content = viewBinding.etSearch.text?.toString() ?: ""
                    if (content.isEmpty()) {
                        ToastUtil.showShort("请输入您搜索的内容")
                    } else {
                        openSearchUrl(content)
                        return@setOnEditorActionListener false
                    }
                }
                // Other IME actions, and an empty query after its toast, reach this line.
                // Returning true marks the event as consumed.
                true
            }

            viewBinding.rvSearch.let {
                // Chips run left to right from the start edge and wrap to a new line when a row is
                // full. Each chip is aligned to the top of its line.
                val layoutManager = FlexboxLayoutManager(this@SearchActivity)
                layoutManager.setFlexDirection(FlexDirection.ROW)
                layoutManager.setJustifyContent(JustifyContent.FLEX_START)
                layoutManager.setFlexWrap(FlexWrap.WRAP)
                layoutManager.setAlignItems(AlignItems.FLEX_START)
                it.layoutManager = layoutManager
                it.adapter = adapter
                // Both dividers are transparent and 10dp wide, converted to pixels by
                // DisplayUtil.dpToPx. They only add spacing: the horizontal dividers between
                // lines, the vertical ones between chips on the same line.
                val horizontalDecoration =
                    HorizontalDividerItemDecoration.Builder(this@SearchActivity)
                        .size(DisplayUtil.dpToPx(10))
                        .color(Color.TRANSPARENT)
                        .build()
                it.addItemDecoration(horizontalDecoration)

                val verticalDecoration =
                    VerticalDividerItemDecoration.Builder(this@SearchActivity)
                        .size(DisplayUtil.dpToPx(10))
                        .color(Color.TRANSPARENT)
                        .build()
                it.addItemDecoration(verticalDecoration)
            }
            adapter.setOnItemClickListener { _, _, position ->
                adapter.data.getOrNull(position)?.let {
                    // getOrNull skips a click whose position no longer matches the list.
                    openSearchUrl(it)
                }
            }
            // This replaces the adapter's data. Duplicate strings are kept, and each one shows as
            // its own chip.
            adapter.setList(
                mutableListOf(
                    "山大大苏3大所大",
                    "山大3231大所大",
                    "山大3123所大",
                    "山312312打大所大所大",
                    "山大大苏打大所大所大",
                    "山大大苏打大所大所大",
                    "山大大苏打大所大所大",
                )
            )
        }
    }

    private fun openSearchUrl(content: String) {
        val intent = Intent(this, WebViewActivity::class.java)
        // URLEncoder applies form encoding. For example, "new year" becomes wd=new+year, and
        // non-ASCII characters become percent escapes of their UTF-8 bytes. This keeps spaces, &
        // and = in the query from breaking the URL.
        intent.putExtra("url", "https://www.baidu.com/s?ie=utf-8&wd=" + URLEncoder.encode(content, "UTF-8"))
        startActivity(intent)
    }

    override fun initDataObserver() {

    }

    override fun getAdContainerView(): View = mDataBinding.vStatusBar

    override fun loadData() {
        super.loadData()
    }
}
