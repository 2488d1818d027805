package unnamed

/** The same runnable as RunnableTask: a target, its argument and the kind that says what to run. */
typealias TargetArgumentRunnable = RunnableTask
