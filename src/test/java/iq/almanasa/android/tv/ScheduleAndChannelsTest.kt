/*
 * Checks the first TV API's schedule and home channel groups against the stub server. The schedule
 * runs through ScheduleUseCases over AlmanasaRepository, whose mapper splits each ScheduleDto into
 * time, date, two team names and a league; the groups run through ChannelsRepository, which
 * combines the network source with Room's in-memory HomeDB so the same groups come back when the
 * server is down. serverDown and serverBack bracket each offline read, reopening the server on the
 * port it had.
 */
package iq.almanasa.android.tv

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import iq.almanasa.android.StubServerTest
import iq.almanasa.android.data.local.db.HomeDB
import iq.almanasa.android.data.remote.dto.ScheduleDto
import iq.almanasa.android.data.repository.AlmanasaRepository
import iq.almanasa.android.data.repository.ChannelsDbSource
import iq.almanasa.android.data.repository.ChannelsNetworkSource
import iq.almanasa.android.data.repository.ChannelsRepository
import iq.almanasa.android.di.modules.DbModule
import iq.almanasa.android.di.modules.MappersModule
import iq.almanasa.android.domain.mapper.Mapper
import iq.almanasa.android.domain.model.leagues
import iq.almanasa.android.domain.use_cases.PlayerUseCases
import iq.almanasa.android.domain.use_cases.ScheduleUseCases
import iq.almanasa.android.utils.custom_types.wrappers.TvWrap
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The schedule and the home channel lists of the first TV API, against the stub server and Room. */
@RunWith(RobolectricTestRunner::class)
class ScheduleAndChannelsTest : StubServerTest() {
    /**
     * One mapper serves the schedule repository and the channels network source, and the DTO test
     * calls it directly.
     */
    private val mapper = Mapper(MappersModule.provideScheduleMapper())

    private fun schedule() = runBlocking {
        // toList collects until the flow completes, giving the loading state first and the final
        // state last.
        ScheduleUseCases(AlmanasaRepository(server.tvApi(), mapper)).schedule().toList()
    }

    @Test
    fun scheduleIsSplitIntoTimeDateTeamsAndLeague() {
        val states = schedule()
        assertTrue(states.first().isLoading)
        val last = states.last()
        assertFalse(last.isLoading || last.isError)
        val games = last.data!!
        assertEquals(3, games.size)
        with(games.first()) {
            assertEquals("20:00", time)
            assertEquals("2024-05-01", date)
            assertEquals("Falcons", team1)
            assertEquals("Lions", team2)
            assertEquals("National League", league)
            assertTrue(channelNameEn.isNotEmpty() && realChannelName.isNotEmpty())
        }
        // Three games yield two league names, so leagues() drops repeats.
        assertEquals(listOf("National League", "National Cup"), games.leagues())
    }

    @Test
    fun scheduleWithoutServerEndsInIoError() {
        // The returned port lets serverBack reopen the server where the other tests expect it; the
        // read happens in between.
        val port = serverDown()
        val last = schedule().last()
        serverBack(port)
        assertTrue(last.isError)
        // A refused connection is reported with the IOError type rather than as a generic error.
        assertTrue(last.errorType is TvWrap.ErrorType.IOError)
    }

    @Test
    fun programNameWithoutTeams() {
        // With no teams in the program name, the whole name goes into team1 and league, team2
        // stays empty, and "09:15:00 2024-01-01" is cut to the time "09:15".
        val entity = mapper.mapSchedule(listOf(ScheduleDto("k", "Ch", "Evening news", "09:15:00 2024-01-01"))).single()
        assertEquals("09:15", entity.time)
        assertEquals("Evening news", entity.team1)
        assertEquals("", entity.team2)
        assertEquals("Evening news", entity.league)
    }

    @Test
    fun groupsAreStoredAndServedFromRoomWhenOffline() = runBlocking {
        // allowMainThreadQueries lets the DAOs run on the thread runBlocking uses.
        val homeDb = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), HomeDB::class.java)
            .allowMainThreadQueries().build()
        val repository = ChannelsRepository(
            ChannelsDbSource(DbModule.provideChannelsDao(homeDb), DbModule.provideSegmentChannelsDao(homeDb), DbModule.provideSegmentsDao(homeDb)),
            ChannelsNetworkSource(server.tvApi(), mapper)
        )
        val groups = repository.groups()
        assertEquals(listOf(1, 2, 3), groups.map { it.id })
        assertEquals(listOf(101, 102), groups.first().channels.map { it.id }.sorted())
        assertEquals("Sport", groups[1].titleEn)
        // PlayerUseCases reads group 2's channels through the same repository.
        assertEquals(listOf(103, 104), PlayerUseCases(repository).channelListOf(2).map { it.id }.sorted())

        // With the server down, groups() must be served from Room; both the group ids and each
        // group's channel count must match the online read.
        val port = serverDown()
        val cached = repository.groups()
        serverBack(port)
        assertEquals(listOf(1, 2, 3), cached.map { it.id })
        assertEquals(groups.map { it.channels.size }, cached.map { it.channels.size })
        homeDb.close()
    }
}
