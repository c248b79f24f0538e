/*
 * Segment kinds, each with the integer Room stores for it.
 */
package iq.almanasa.android.domain.model

enum class SegmentType(val value: Int) {
    Slider(0), Logos(1), Detailed(2), Staggered(3), Group(4)
}
