// Stand-in for a form's view-model component made from its arguments.
package on

class i_2(@JvmField val a: Any?)
