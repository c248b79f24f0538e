/*
 * A slider segment keeps only the slider id, so idGroups and name are left out.
 */
@file:JvmName("SliderDtoKt")

package iq.almanasa.android.data.remote.dto

import iq.almanasa.android.domain.model.HomeSegment

internal fun SliderDto.segment() = HomeSegment.Slider(id)
