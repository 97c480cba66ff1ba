// Stand-in for the network state, passed on as a type.
package uk

class c_2
