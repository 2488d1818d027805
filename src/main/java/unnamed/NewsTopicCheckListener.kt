package unnamed

/** A news topic's checkbox reports like any other topic's. */
typealias NewsTopicCheckListener = TopicCheckListener
