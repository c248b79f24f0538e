/*
 * Converts a segment-bound channel into a plain ChannelEntity.
 */
@file:JvmName("SegmentChannelEntityKt")

package iq.almanasa.android.domain.model

fun SegmentChannelEntity.channelEntity(): ChannelEntity {
  // segmentId, segment names, segment channel title and image, and updatedAt are not carried over.
  return ChannelEntity(
    id = id,
    nameAr = nameAr,
    nameEn = nameEn,
    image = image,
    logo = logo,
    realName = realName,
    groupId = groupId,
    adaptiveLink = adaptiveLink,
    sortId = sortId,
    groupNameAr = groupNameAr,
    groupNameEn = groupNameEn,
  )
}
