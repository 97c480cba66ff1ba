// Stand-in for a loaded result's data with its value.
package cn

class ResultDataImpl(@JvmField val value: Any?) : ResultData
