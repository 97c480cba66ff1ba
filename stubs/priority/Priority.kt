// Stand-in for the event transport's priorities.
package priority

enum class Priority { DEFAULT, VERY_LOW, HIGHEST }
