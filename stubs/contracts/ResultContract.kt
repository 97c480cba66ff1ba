// Stand-in for the activity-result contract: the input and output types of a launch.
package contracts

open class ResultContract<I, O>
