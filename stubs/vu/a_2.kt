// Stand-in for an obfuscated library interface that the utilities implement without members.
package vu

interface a_2
