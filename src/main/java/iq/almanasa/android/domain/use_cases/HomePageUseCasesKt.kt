/*
 * Sort keys for home segments; lower values come first.
 */
@file:JvmName("HomePageUseCasesKt")

package iq.almanasa.android.domain.use_cases

const val SliderOrder = 1

const val CustomListsOrder = 2

const val GroupsOrder = 3
