/*
 * Shows the detail screen for one life index. initVar copies the intent extras into fields,
 * loadData asks LifeDetailViewModel for the index using code, lon, lat and lifeIndexType, and
 * every LifeIndexDetailBean the view model emits is stored in indexBean and drawn by bindData.
 * initView shows a banner ad in flAd only when ProjectConfig reports a non-member, and wires the
 * back button. onResume updates lastResumeDate unless ReSplashHelper reports a re-splash.
 */
package com.jallenia.calendar.ui.weatherdetail

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bananacalendar.lucky.R
import com.jallenia.ad.util.ReSplashHelper
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.bean.LifeIndexDetailBean
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityLifeDetailBinding
import com.jallenia.calendar.ui.weatherdetail.adapter.LifeItemAdapter
import com.jallenia.calendar.ui.weatherdetail.viewmodel.LifeDetailViewModel
import unnamed.AdHelper
import unnamed.DateUtils
import unnamed.WeatherUtils

class LifeDetailActivity : AdBaseActivity<LifeDetailViewModel, ActivityLifeDetailBinding>() {

    /**
     * Picks the header icon in bindData and is sent to loadLifeIndex. It is read with toString, so
     * a missing extra becomes the text "null", which matches no icon branch.
     */
    private var lifeIndexType: String = ""
    /**
     * Used for the city label in preference to the bean's cityName, but only when non-empty. A
     * missing extra becomes an empty string.
     */
    private var areaName: String = ""
    private var code: String = ""
    private var tem: String = ""
    private var lon: String = ""
    private var lat: String = ""
    private var adapter: LifeItemAdapter? = null
    /**
     * Holds the latest result from the view model. bindData does nothing while it is null.
     */
    private var indexBean: LifeIndexDetailBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_life_detail
    }

    @SuppressLint("SetTextI18n")
    private fun bindData() {
        // Runs with the bean as receiver, so unqualified names such as brief, indexList and
        // cityName resolve against the bean before the activity.
        indexBean?.apply {
            mDataBinding.tvBrief.text = brief
            mDataBinding.tvDetail.text = detail
            mDataBinding.tvTitle.text = title
            mDataBinding.tvTips.text = tips
            mDataBinding.tvTem.text = tem
            // The weather strip shows only when showYtWeather equals 1. Any other value collapses
            // it with GONE.
            if (showYtWeather == 1) {
                mDataBinding.llWeather.visibility = View.VISIBLE
                mDataBinding.tvYSkyconDesc.text = ySkyconDesc
                mDataBinding.tvYTemp.text = yTemp
                mDataBinding.tvTSkyconDesc.text = tSkyconDesc
                mDataBinding.tvTTemp.text = tTemp
                WeatherUtils.setSkyconIcon(mDataBinding.ivYDes, ySkycon)
                WeatherUtils.setSkyconIcon(mDataBinding.ivTDes, tSkycon)
            } else {
                mDataBinding.llWeather.visibility = View.GONE
            }
            // A fresh adapter is built on every emission and replaces any previous one.
            adapter = LifeItemAdapter(R.layout.item_life, indexList)
            // The column count follows the item count. 4 items give a 2 by 2 grid and 1 item a
            // single column. Every other count, including a null list, gets 3 columns; for
            // example, 6 items fill two rows of 3.
            if (indexList?.size == 4) {
                mDataBinding.rcLifeIndex.layoutManager = GridLayoutManager(this@LifeDetailActivity, 2)
            } else if (indexList?.size == 1) {
                mDataBinding.rcLifeIndex.layoutManager = GridLayoutManager(this@LifeDetailActivity, 1)
            } else {
                mDataBinding.rcLifeIndex.layoutManager = GridLayoutManager(this@LifeDetailActivity, 3)
            }
            mDataBinding.rcLifeIndex.adapter = adapter

            // Any type not listed leaves ivIcon unchanged.
            when (lifeIndexType) {
                "airing" -> {
                    mDataBinding.ivIcon.setImageResource(R.drawable.icon_life_airing)
                }

                "umbrella" -> {
                    mDataBinding.ivIcon.setImageResource(R.drawable.icon_life_umbrella)
                }

                "travel" -> {
                    mDataBinding.ivIcon.setImageResource(R.drawable.icon_life_travel)
                }

                "fishing" -> {
                    mDataBinding.ivIcon.setImageResource(R.drawable.icon_life_fishing)
                }

                "dressing" -> {
                    mDataBinding.ivIcon.setImageResource(R.drawable.icon_life_dressing)
                    // Only the dressing branch also sets the drawable as the background.
                    mDataBinding.ivIcon.setBackgroundResource(R.drawable.icon_life_dressing)
                }

                "uv" -> {
                    mDataBinding.ivIcon.setImageResource(R.drawable.icon_life_uv)
                }

                "flu" -> {
                    mDataBinding.ivIcon.setImageResource(R.drawable.icon_life_flu)
                }

                "morningSport" -> {
                    mDataBinding.ivIcon.setImageResource(R.drawable.icon_life_morning_sport)
                }
            }

            mDataBinding.tvCityName.text = if (areaName.isNotEmpty()) areaName else cityName
        }
    }

    override fun initDataObserver() {
        // Observing with the activity as owner stops updates once it is destroyed.
        mViewModel.lifeIndexData().observe(this) {
            indexBean = it
            bindData()
        }
    }

    override fun initVar() {
        areaName = intent.getStringExtra("areaName").orEmpty()
        code = intent.getStringExtra("code").orEmpty()
        lon = intent.getStringExtra("lon").orEmpty()
        lat = intent.getStringExtra("lat").orEmpty()
        lifeIndexType = intent.getStringExtra("lifeIndexType").toString()
        tem = intent.getStringExtra("tem").toString()
    }

    override fun initView() {
        if (ProjectConfig.config.isNotMember) {
            mDataBinding.flAd.visibility = View.VISIBLE
            AdHelper.showAdView(this, mDataBinding.flAd)
        } else {
            mDataBinding.flAd.visibility = View.GONE
        }
        mDataBinding.llBack.setOnClickListener {
            finish()
        }
    }

    override fun loadData() {
        // Relies on initVar having filled code, lon, lat and lifeIndexType first. The result
        // arrives through the observer set up in initDataObserver.
        mViewModel.loadLifeIndex(code, lon, lat, lifeIndexType)
    }

    override fun shouldRunSplashFlow(): Boolean = true

    override fun onResume() {
        super.onResume()
        // lastResumeDate is left untouched while ReSplashHelper.isReSplash() is true.
        if (!ReSplashHelper.isReSplash()) {
            lastResumeDate = DateUtils.getTodayDate()
        }
    }

}
