/*
 * Lists the actions offered from the user profile menu, each a singleton with an id, a
 * two-language label and a drawable resource for its icon. fromId maps a stored id back to its
 * action.
 */
package iq.almanasa.android.domain.settings.model

import iq.almanasa.android.R
import iq.almanasa.android.utils.custom_types.MultiLangString

interface UserProfile {
    companion object {
        const val EditProfileSettingsId = 1
        const val LogoutSettingsId = 2
        /**
         * Only id 1 selects EditUserProfile; 2 and any other value, such as 0, select Logout.
         */
        fun fromId(id:Int) : UserProfile{
            return when(id){
                EditProfileSettingsId -> EditUserProfile
                else -> Logout
            }
        }
    }

    val id : Int
    val userOptionName: MultiLangString

    val icon : Int


    object EditUserProfile : UserProfile {
        /**
         * The literal matches EditProfileSettingsId, so fromId(id) returns this same object;
         * change both together.
         */
        override val id: Int = 1
        override val userOptionName: MultiLangString =
            MultiLangString(ar = "تعديل الملف الشخصي", en = "Edit Profile")

        override val icon: Int = R.drawable.ic_edit3
    }

    object Logout : UserProfile {
        override val id: Int = 2
        override val userOptionName: MultiLangString =
            MultiLangString(ar = "تسجيل الخروج", en = "Logout")

        override val icon: Int = R.drawable.ic_logout
    }

}
