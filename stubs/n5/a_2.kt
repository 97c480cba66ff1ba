// Stand-in for an obfuscated Compose helper class; ParcelCreator takes only its class loader.
package n5

object a_2
