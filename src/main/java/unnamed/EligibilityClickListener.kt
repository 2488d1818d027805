package unnamed

/** The eligibility text of the bet form, kind 1 of ButtonClickListener. */
typealias EligibilityClickListener = ButtonClickListener
