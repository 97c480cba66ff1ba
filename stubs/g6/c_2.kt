// Stand-in for an obfuscated library interface that the utilities implement without members.
package g6

interface c_2
