package iq.almanasa.android.ui.auth

import android.content.Context
import com.google.gson.Gson

/**
 * The tokens of the signed-in user, kept as TokenData JSON in the app's preferences. The
 * application creates the one instance at start; ApplicationStateManager writes the tokens when a
 * sign-in or a refresh succeeds, SessionManager reads them for every request.
 */
class PersistentTokenStorage(context: Context) {

    private val preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    init {
        instance = this
    }

    fun loadTokens(): TokenData? =
        preferences.getString(KEY, null)?.let { Gson().fromJson(it, TokenData::class.java) }

    fun saveTokens(tokens: TokenData?) {
        preferences.edit().putString(KEY, tokens?.let { Gson().toJson(it) }).apply()
    }

    companion object {
        private const val FILE = "tokens"
        private const val KEY = "token_data"
        private lateinit var instance: PersistentTokenStorage

        fun getInstance(): PersistentTokenStorage = instance
    }
}
