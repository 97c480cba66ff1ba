// Stand-in for Compose's animation spec, passed on as a type.
package i1

class AnimationSpec
