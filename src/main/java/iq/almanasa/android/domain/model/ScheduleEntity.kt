/*
 * Mutable record of one scheduled broadcast: channel, program, date and time, plus a match's
 * league and teams.
 */
package iq.almanasa.android.domain.model

data class ScheduleEntity(
    var realChannelName: String = "",
    var channelNameEn: String = "",
    var programName: String = "",
    var programFullDate: String = "",
    var time: String = "",
    var date: String = "",
    var league: String = "",
    var team1: String = "",
    var team2: String = ""
)
