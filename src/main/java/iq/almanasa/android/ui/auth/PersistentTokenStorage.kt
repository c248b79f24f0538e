package iq.almanasa.android.ui.auth

/**
 * The tokens of the signed-in user, shared by the whole process: ApplicationStateManager writes
 * them when a sign-in or a refresh succeeds, SessionManager reads them for every request.
 */
class PersistentTokenStorage private constructor() {

    @Volatile
    private var tokens: TokenData? = null

    fun loadTokens(): TokenData? = tokens

    fun saveTokens(tokens: TokenData?) {
        this.tokens = tokens
    }

    companion object {
        private val instance = PersistentTokenStorage()

        fun getInstance(): PersistentTokenStorage = instance
    }
}
