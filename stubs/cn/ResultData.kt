// Stand-in for a loaded result's data.
package cn

interface ResultData
