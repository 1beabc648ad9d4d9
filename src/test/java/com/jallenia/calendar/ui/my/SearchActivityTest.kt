/*
 * Checks the search screen's chips and typed queries. The suggestion chips wrap in a flexbox list
 * with 10 dp between neighbours. A tapped chip or typed text opens the web screen with the query
 * form-encoded onto a fixed search URL. Empty input only raises a toast and starts nothing.
 */
package com.jallenia.calendar.ui.my

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bananacalendar.lucky.R
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.jallenia.calendar.ui.my.activity.SearchActivity
import com.jallenia.calendar.ui.web.WebViewActivity
import com.jallenia.calendar.ui.shot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import unnamed.DisplayUtil

class SearchActivityTest : MyScreensTestBase() {
    private fun open() = Robolectric.buildActivity(SearchActivity::class.java).setup().get().also { settle() }

    /**
     * Takes text that is already encoded, so callers pass the encoded form and not the raw input.
     */
    private fun url(text: String) = "https://www.baidu.com/s?ie=utf-8&wd=$text"

    @Test
    fun chipsWrapWith10dpGapsAndSearchTheirText() {
        val activity = open()
        shot(activity, "search")
        val list: RecyclerView = activity.findViewById(R.id.rv_search)!!
        assertEquals(FlexWrap.WRAP, (list.layoutManager as FlexboxLayoutManager).flexWrap)
        val first = list.getChildAt(0)
        val second = list.getChildAt(1)
        // The gap is measured from the first chip's right edge to the second chip's left edge, so
        // the two chips are expected to share a row.
        assertEquals(DisplayUtil.dpToPx(10), second.left - first.right)
        val chip = second.findViewById<TextView>(R.id.tv_search).text.toString()
        second.performClick()
        assertStarted(activity, WebViewActivity::class.java, url(java.net.URLEncoder.encode(chip, "UTF-8")))
    }

    @Test
    fun typedTextIsSearchedEncodedByButtonAndKeyboard() {
        val activity = open()
        val input = activity.findViewById<EditText>(R.id.et_search)
        input.setText("a b&c")
        activity.findViewById<View>(R.id.tv_search).performClick()
        // Form encoding turns the space into + and the & into %26, so the & cannot split the query
        // into a second parameter.
        assertStarted(activity, WebViewActivity::class.java, url("a+b%26c"))
        // Waits past the 500 ms repeat-start guard so the keyboard search below is not dropped as
        // a repeat of the button start.
        settle()
        input.setText("万年历")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Each of the three characters becomes three percent-escaped UTF-8 bytes.
        assertStarted(activity, WebViewActivity::class.java, url("%E4%B8%87%E5%B9%B4%E5%8E%86"))
    }

    @Test
    fun emptySearchAsksForText() {
        val activity = open()
        activity.findViewById<View>(R.id.tv_search).performClick()
        assertEquals("请输入您搜索的内容", toast())
        activity.findViewById<EditText>(R.id.et_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertNull(activity.nextStarted())
    }
}
