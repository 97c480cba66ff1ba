// Stand-in for an obfuscated library interface that the utilities implement without members.
package f6

interface a_2
