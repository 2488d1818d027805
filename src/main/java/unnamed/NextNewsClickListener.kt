package unnamed

/** The next news loads like the previous one. */
typealias NextNewsClickListener = PreviousNewsClickListener
