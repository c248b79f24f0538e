package iq.almanasa.android.ui.old_player

import iq.almanasa.android.R

/**
 * Top-level val, so every use shares this one instance, labelled by txt_auto.
 */
val AutoQuality = Quality(R.string.txt_auto, 0)
