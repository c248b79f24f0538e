package iq.almanasa.android.data.remote.dto

import fc.b_2

/**
 * All properties are mutable vars, and the generated equals and hashCode use all of them. Changing
 * a field after adding an instance to a hash set or map key breaks lookup.
 */
data class GroupDto(
    @b_2("awesome_icon")
    var awesomeIcon: String,
    @b_2("id")
    var id: Int,
    @b_2("name_ar")
    var nameAr: String,
    @b_2("name_en")
    var nameEn: String,
    @b_2("sorting_index")
    var sortingIndex: Int
)
