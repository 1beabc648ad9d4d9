package com.jallenia.calendar.ui.my.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bananacalendar.lucky.R

/** The feedback screen: its layout holds nothing to fill yet. */
class FeedbackActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
    }
}
