// Stand-in for Compose's snapshot state list: a plain list.
package snapshots

class StateList<T> : ArrayList<T>()
