// Stand-in for Compose's interactions: press (o), release (p) and cancel (n) of a press, hover enter (h) and exit (i), focus (d) and unfocus (e), drag start (b), stop (c) and cancel (a); an end carries its start in a.
package l1

interface Interaction

class PressInteraction : Interaction
class PressRelease(@JvmField val a: PressInteraction) : Interaction
class PressCancel(@JvmField val a: PressInteraction) : Interaction
class HoverEnter : Interaction
class HoverExit(@JvmField val a: HoverEnter) : Interaction
class Focus : Interaction
class Unfocus(@JvmField val a: Focus) : Interaction
class DragStart : Interaction
class DragStop(@JvmField val a: DragStart) : Interaction
class DragCancel(@JvmField val a: DragStart) : Interaction
