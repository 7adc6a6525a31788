package app.calendar

import android.os.Bundle
import android.widget.CalendarView
import androidx.appcompat.app.AppCompatActivity

/** The calendar screen opened from the RSS tab (ClickDispatcher kind 28). */
class CalendarActivity : AppCompatActivity(), CalendarRules {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(CalendarView(this))
    }
}
