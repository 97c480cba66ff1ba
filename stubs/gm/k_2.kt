// Stand-in for a UI-kit value, passed on as a type.
package gm

class k_2
