package iq.almanasa.android.player

import iq.almanasa.android.ui.player.model.PeriodicVisibility
import iq.almanasa.android.ui.player.model.PlayState
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The play state's counted temporary pauses and the controls' timed visibility. */
class PlayStateTest {
    @Test
    fun temporaryPausesNestAndOnlyTheLastResumes() {
        val twice = PlayState.Playing.pauseTemporarily().pauseTemporarily()
        assertEquals(PlayState.PausedTemporarily(2), twice)
        assertEquals(PlayState.PausedTemporarily(1), twice.resumeTemporalPause())
        assertSame(PlayState.Playing, twice.resumeTemporalPause().resumeTemporalPause())
        // A pause the user chose, or the end, is not undone by closing a sheet.
        assertSame(PlayState.Paused, PlayState.Paused.pauseTemporarily().resumeTemporalPause())
        assertSame(PlayState.Finished, PlayState.Finished.resumeTemporalPause())
    }

    @Test
    fun onlyATimedShowHidesAndOnlyOnceItsTimeHasPassed() {
        val shown = PeriodicVisibility.ShowTemporarily(LocalTime.NOON)
        assertSame(shown, shown.hideWhenDue(LocalTime.NOON))
        assertSame(PeriodicVisibility.HideAlways, shown.hideWhenDue(LocalTime.NOON.plusSeconds(1)))
        assertSame(PeriodicVisibility.ShowAlways, PeriodicVisibility.ShowAlways.hideWhenDue(LocalTime.MAX))
    }
}
