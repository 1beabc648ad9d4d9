package com.jallenia.calendar.ui.my.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.bananacalendar.lucky.R
import com.jallenia.calendar.ui.calendar.activity.plainScreen

/** The feedback screen: a title that goes back; its layout holds nothing more to fill yet. */
class FeedbackActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        plainScreen(findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup, "意见反馈")
    }
}
