// Stand-in for a primary button's processing states: Processing, Finished (its onComplete) and Ready.
package bp

open class ProcessingState

class Processing : ProcessingState()

class Finished(@JvmField val onComplete: () -> Unit) : ProcessingState()

class Ready : ProcessingState()
