package iq.almanasa.android.data.settings.local.db

import androidx.room.RoomDatabase
import dao.AccountDao
import dao.NotificationDao
import dao.PreferenceDao
import dao.SubscriptionDao
import language.LanguageDao

/**
 * Room generates the body of each abstract DAO getter. A new DAO is added as another abstract
 * getter here.
 */
abstract class SettingsDb: RoomDatabase() {
    abstract fun accountDao(): AccountDao
    abstract fun notificationDao(): NotificationDao
    abstract fun preferenceDao(): PreferenceDao
    abstract fun languageDao(): LanguageDao
    abstract fun subscriptionDao(): SubscriptionDao
}
