package hilt_aggregated_deps;

/**
 * Hilt's processor writes this marker at build time (it is not run here); this smallest form only
 * gives AlmanasaApp_ComponentTreeDeps the name it lists.
 */
public final class _iq_almanasa_android_ui_details_pages_movie_details_MovieDetailViewModel_HiltModules_KeyModule {
}
