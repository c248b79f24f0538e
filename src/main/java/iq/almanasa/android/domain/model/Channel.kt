/*
 * Declares a channel's fields: Arabic and English names and group names, ids, links and sort key.
 */
package iq.almanasa.android.domain.model

interface Channel {
    val id: Int
    val nameAr: String
    val nameEn: String
    val image: String
    val logo: String
    val realName: String
    val groupId: Int
    val adaptiveLink: String
    val sortId: Int
    val groupNameAr: String
    val groupNameEn: String
}
