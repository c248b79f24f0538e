@file:JvmName("AlmanasaTvApiKt")

package iq.almanasa.android.data.remote.api

/**
 * Default ids for sliders and custom lists, both zero.
 */
const val SliderDefaultId = 0
const val CustomListDefaultId = 0
