package iq.almanasa.android.data.remote.dto

import fc.b_2

/**
 * programTime is kept as a plain String and is never parsed here.
 */
data class ScheduleDto(
    @b_2("channels_logo_name")
    var channelsLogoName: String,
    @b_2("channels_name_en")
    var channelsNameEn: String,
    @b_2("program_name")
    var programName: String,
    @b_2("program_time")
    var programTime: String
)
