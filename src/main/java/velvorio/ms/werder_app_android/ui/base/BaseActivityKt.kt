@file:JvmName("BaseActivityKt")

package velvorio.ms.werder_app_android.ui.base

/**
 * Prefixes the url with "https://" if it starts with neither "http://" nor "https://".
 */
internal fun String.eventuallyFixUrl(): String =
    if (!startsWith("http://") && !startsWith("https://")) "https://$this" else this
