package com.pelvaro.pictionaryes

import android.os.Looper
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun press(label: String) {
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
    }

    private fun shown(id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun timerCountsSecondsThenEnds() {
        val looper = shadowOf(Looper.getMainLooper())
        press("Tiempo")
        looper.idle()
        for (second in 0..2) {
            assertEquals("$second", shown(R.id.countTime))
            looper.idleFor(Duration.ofSeconds(1))
        }
        looper.idleFor(Duration.ofSeconds(60))
        assertEquals("Time is up!!", shown(R.id.countTime))
    }

    @Test
    fun everyWordShowsOnceThenTheEnd() {
        val words = activity.nouns.toList()
        val drawn = words.map { press("Dibujar"); shown(R.id.textToDraw) }
        assertEquals(words.sorted(), drawn.sorted())
        press("Dibujar")
        assertEquals("Fin de palabras", shown(R.id.textToDraw))
    }
}
