/*
 * Drives MainActivity under Robolectric, clicking views found by their visible text and reading
 * TextViews by id; time moves only when idle() advances the main looper, so timer ticks land at
 * exact points.
 */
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
        // single() fails the test if the label matches no view or more than one.
        found.single().performClick()
    }

    private fun shown(id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun timerCountsSecondsThenEnds() {
        press("Tiempo")
        idle(0)
        for (second in 0..2) {
            assertEquals("$second", shown(R.id.countTime))
            idle(1000)
        }
        idle(500)
        // The second press comes at 3.5 s; reading 56 after another 56.8 s only fits a count
        // restarted from zero, not one continuing from 3.
        press("Tiempo")
        idle(56800)
        assertEquals("56", shown(R.id.countTime))
        idle(60000)
        assertEquals("Time is up!!", shown(R.id.countTime))
    }

    @Test
    fun everyWordShowsOnceThenTheEnd() {
        val words = activity.nouns.toList()
        // There is one press per word, so any repeated or missing word makes the sorted lists
        // differ.
        val drawn = words.map { press("Dibujar"); shown(R.id.textToDraw) }
        assertEquals(words.sorted(), drawn.sorted())
        press("Dibujar")
        assertEquals("Fin de palabras", shown(R.id.textToDraw))
    }
}
