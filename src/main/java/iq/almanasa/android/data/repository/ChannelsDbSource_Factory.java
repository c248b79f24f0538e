/*
 * Assembles ChannelsDbSource from a ChannelsDao, a SegmentChannelDao and a SegmentsDao, each taken
 * from its own provider. get fetches all three in constructor order and hands them to newInstance,
 * which calls the constructor directly. The recorded Singleton scope is metadata only. This class
 * keeps just its three final provider fields, so every get constructs a new source, and a shared
 * one must come from caching outside it.
 */
package iq.almanasa.android.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.local.db.ChannelsDao;
import iq.almanasa.android.data.local.db.SegmentChannelDao;
import iq.almanasa.android.data.local.db.SegmentsDao;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChannelsDbSource_Factory implements Factory<ChannelsDbSource> {
  private final Provider<ChannelsDao> channelsDaoProvider;

  private final Provider<SegmentChannelDao> segmentChannelDaoProvider;

  private final Provider<SegmentsDao> segmentsDaoProvider;

  public ChannelsDbSource_Factory(Provider<ChannelsDao> channelsDaoProvider,
      Provider<SegmentChannelDao> segmentChannelDaoProvider,
      Provider<SegmentsDao> segmentsDaoProvider) {
    this.channelsDaoProvider = channelsDaoProvider;
    this.segmentChannelDaoProvider = segmentChannelDaoProvider;
    this.segmentsDaoProvider = segmentsDaoProvider;
  }

  @Override
  public ChannelsDbSource get() {
    // If any DAO provider throws, the providers after it are not asked and no source is built.
    return newInstance(channelsDaoProvider.get(), segmentChannelDaoProvider.get(), segmentsDaoProvider.get());
  }

  public static ChannelsDbSource_Factory create(Provider<ChannelsDao> channelsDaoProvider,
      Provider<SegmentChannelDao> segmentChannelDaoProvider,
      Provider<SegmentsDao> segmentsDaoProvider) {
    return new ChannelsDbSource_Factory(channelsDaoProvider, segmentChannelDaoProvider, segmentsDaoProvider);
  }

  public static ChannelsDbSource newInstance(ChannelsDao channelsDao,
      SegmentChannelDao segmentChannelDao, SegmentsDao segmentsDao) {
    return new ChannelsDbSource(channelsDao, segmentChannelDao, segmentsDao);
  }
}
