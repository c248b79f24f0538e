/*
 * Supplies VideoProductionDtoToVideoProductionMapper with three collaborator mappers: one turning
 * a list of StreamDto into a list of Stream, one doing the same for subtitles, and one turning a
 * DurationDto into a Duration. The three providers are kept as fields and only queried in get.
 * There their results go by position into newInstance, which forwards them unchanged to the
 * mapper's constructor. Nothing is cached here, so every get yields a separate mapper.
 */
package iq.almanasa.android.data.explore.remote.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.data.collections.remote.dto.DurationDto;
import iq.almanasa.android.data.explore.remote.dto.StreamDto;
import iq.almanasa.android.data.explore.remote.dto.SubtitlesDto;
import iq.almanasa.android.domain.explore.model.Stream;
import iq.almanasa.android.domain.explore.model.Subtitles;
import iq.almanasa.android.domain.mapper.BaseMapper;

import java.time.Duration;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoProductionDtoToVideoProductionMapper_Factory implements Factory<VideoProductionDtoToVideoProductionMapper> {
  /**
   * Supplies the list-to-list stream mapper, queried once per get.
   */
  private final Provider<BaseMapper<List<StreamDto>, List<Stream>>> streamDtoToStreamMapperProvider;

  private final Provider<BaseMapper<List<SubtitlesDto>, List<Subtitles>>> subtitlesDtoToSubtitlesMapperProvider;

  /**
   * Duration here is java.time.Duration, the type DurationDtoToDurationMapper produces.
   */
  private final Provider<BaseMapper<DurationDto, Duration>> durationDtoToDurationMapperProvider;

  public VideoProductionDtoToVideoProductionMapper_Factory(
      Provider<BaseMapper<List<StreamDto>, List<Stream>>> streamDtoToStreamMapperProvider,
      Provider<BaseMapper<List<SubtitlesDto>, List<Subtitles>>> subtitlesDtoToSubtitlesMapperProvider,
      Provider<BaseMapper<DurationDto, Duration>> durationDtoToDurationMapperProvider) {
    this.streamDtoToStreamMapperProvider = streamDtoToStreamMapperProvider;
    this.subtitlesDtoToSubtitlesMapperProvider = subtitlesDtoToSubtitlesMapperProvider;
    this.durationDtoToDurationMapperProvider = durationDtoToDurationMapperProvider;
  }

  @Override
  public VideoProductionDtoToVideoProductionMapper get() {
    // Providers are queried in the order stream, subtitles, duration, which is the order
    // newInstance and the mapper's constructor expect. Because the three BaseMapper types differ
    // in their type arguments, swapping two arguments fails to compile rather than mixing up
    // mappers.
    return newInstance(streamDtoToStreamMapperProvider.get(), subtitlesDtoToSubtitlesMapperProvider.get(), durationDtoToDurationMapperProvider.get());
  }

  /**
   * Wraps the providers without calling them, so none is resolved until get runs.
   */
  public static VideoProductionDtoToVideoProductionMapper_Factory create(
      Provider<BaseMapper<List<StreamDto>, List<Stream>>> streamDtoToStreamMapperProvider,
      Provider<BaseMapper<List<SubtitlesDto>, List<Subtitles>>> subtitlesDtoToSubtitlesMapperProvider,
      Provider<BaseMapper<DurationDto, Duration>> durationDtoToDurationMapperProvider) {
    return new VideoProductionDtoToVideoProductionMapper_Factory(streamDtoToStreamMapperProvider, subtitlesDtoToSubtitlesMapperProvider, durationDtoToDurationMapperProvider);
  }

  public static VideoProductionDtoToVideoProductionMapper newInstance(
      BaseMapper<List<StreamDto>, List<Stream>> streamDtoToStreamMapper,
      BaseMapper<List<SubtitlesDto>, List<Subtitles>> subtitlesDtoToSubtitlesMapper,
      BaseMapper<DurationDto, Duration> durationDtoToDurationMapper) {
    return new VideoProductionDtoToVideoProductionMapper(streamDtoToStreamMapper, subtitlesDtoToSubtitlesMapper, durationDtoToDurationMapper);
  }
}
