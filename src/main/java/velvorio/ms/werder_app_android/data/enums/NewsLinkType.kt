/*
 * Maps lowercase link type names to enum constants. fromString returns null for a null or
 * unrecognised name, so callers must handle the absent case.
 */
package velvorio.ms.werder_app_android.data.enums

enum class NewsLinkType(val typeName: String) {

    NEWS("news"),
    GALLERY("gallery"),
    PAGE("page"),
    VIDEO("video");

    companion object {

        fun fromString(type: String?): NewsLinkType? {
            if (type == null) return null

            NewsLinkType.values().forEach {
                if (it.typeName == type) {
                    return it
                }
            }

            return null
        }
    }
}
