@file:JvmName("BaseActivityKt")

package velvorio.ms.werder_app_android.ui.base

/**
 * Prefixes the url with "https://" if it starts with neither "http://" nor "https://".
 */
internal fun eventuallyFixUrl(url: String): String =
    if (!url.startsWith("http://") && !url.startsWith("https://")) "https://$url" else url
