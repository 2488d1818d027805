package unnamed

/** The privacy text of the bet form, kind 2 of ButtonClickListener. */
typealias PrivacyClickListener = ButtonClickListener
