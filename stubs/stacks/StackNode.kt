// Stand-in for the text field's undo stack node: a value over the node below it.
package stacks

class StackNode(val next: Any?, val value: Any?)
