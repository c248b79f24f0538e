package iq.almanasa.android.ui.common

/** Whether the activity shows in picture-in-picture or full screen. */
enum class PipMode { PIP, FULL }
