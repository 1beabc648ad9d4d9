/*
 * Loads the page named by the url extra in a WebView. The address serves as the title until the
 * finished page reports a title of its own, and the back text closes the screen.
 */
package com.jallenia.calendar.ui.web

import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.bananacalendar.lucky.R
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.AdBaseActivity

/** Shows the page of the `url` extra, its title (or the address) on top, and goes back. */
class WebViewActivity : AdBaseActivity<BaseViewModel<Any>, ViewDataBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_webview

    override fun initView() {
        val url = intent.getStringExtra("url").orEmpty()
        val title = findViewById<TextView>(R.id.tv_title)
        title.text = url
        findViewById<TextView>(R.id.tv_back).setOnClickListener { finish() }
        findViewById<WebView>(R.id.web_view).apply {
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String?) {
                    // An empty or missing page title keeps the address on show; otherwise the
                    // latest finished page's title replaces it.
                    if (!view.title.isNullOrEmpty()) title.text = view.title
                }
            }
            loadUrl(url)
        }
    }

    override fun initDataObserver() {}
}
