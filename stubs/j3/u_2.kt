// Stand-in for Compose's semantics property receiver.
package j3

interface u_2
