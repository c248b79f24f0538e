/*
 * Two visibility states for the movie details toolbar, hidden or shown.
 */
package iq.almanasa.android.ui.details_pages.movie_details

enum class ToolbarState {
    HIDDEN,
    SHOWN
}
