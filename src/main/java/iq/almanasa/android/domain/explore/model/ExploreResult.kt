/*
 * Bundles explore items with a has-result flag and a separate total-hit count.
 */
package iq.almanasa.android.domain.explore.model

data class ExploreResult(val hasResult: Boolean, val result: List<Explore>, val totalHits : Int)
