/*
 * Extends Channel with read-only segment names, title, image and integer id.
 */
package iq.almanasa.android.domain.model

interface SegmentChannel : Channel {
    val segmentNameAr: String
    val segmentNameEn: String
    val segmentChannelTitle: String
    val segmentChannelImage: String
    val segmentId: Int
}
