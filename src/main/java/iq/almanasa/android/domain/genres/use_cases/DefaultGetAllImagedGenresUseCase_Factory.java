package iq.almanasa.android.domain.genres.use_cases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import iq.almanasa.android.domain.genres.repository.GenresRepository;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultGetAllImagedGenresUseCase_Factory implements Factory<DefaultGetAllImagedGenresUseCase> {
  private final Provider<GenresRepository> genresRepositoryProvider;

  public DefaultGetAllImagedGenresUseCase_Factory(
      Provider<GenresRepository> genresRepositoryProvider) {
    this.genresRepositoryProvider = genresRepositoryProvider;
  }

  @Override
  public DefaultGetAllImagedGenresUseCase get() {
    return newInstance(genresRepositoryProvider.get());
  }

  public static DefaultGetAllImagedGenresUseCase_Factory create(
      Provider<GenresRepository> genresRepositoryProvider) {
    return new DefaultGetAllImagedGenresUseCase_Factory(genresRepositoryProvider);
  }

  public static DefaultGetAllImagedGenresUseCase newInstance(
      GenresRepository genresRepository) {
    return new DefaultGetAllImagedGenresUseCase(genresRepository);
  }
}
