/*
 * The direction the next and previous icon callbacks report.
 */
package iq.almanasa.android.ui.old_player

enum class ChannelChange{
    Next, Previous
}
