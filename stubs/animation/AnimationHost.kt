// Stand-in for a holder of a running animator set.
package animation

class AnimationHost(val animatorSet: android.animation.AnimatorSet?)
