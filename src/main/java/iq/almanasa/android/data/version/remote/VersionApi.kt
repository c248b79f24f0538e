package iq.almanasa.android.data.version.remote

import iq.almanasa.android.data.version.remote.dto.VersionsResponse

import qp.f_2

interface VersionApi {

    @f_2("https://data-plane.streaming.example/api/service/app/versions/list")
    suspend fun getVersion(): List<VersionsResponse>

}
