package iq.almanasa.android.ui.music.home

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The music pages read nothing from it yet; it holds the place its Hilt factory builds.
 */
@HiltViewModel
class MusicHomeViewModel @Inject constructor() : ViewModel()
