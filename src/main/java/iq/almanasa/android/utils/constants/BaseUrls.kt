package iq.almanasa.android.utils.constants

/**
 * The setting `almanasa.server` (a JVM system property, e.g. `http://127.0.0.1:8080`) points the
 * app at servers on this machine: each base URL's `https://` becomes `<setting>/`, so the host
 * stays as the first path segment. Without the setting, the URL stands as given.
 */
fun baseUrl(url: String): String =
    System.getProperty("almanasa.server")?.let { url.replaceFirst("https://", "$it/") } ?: url
