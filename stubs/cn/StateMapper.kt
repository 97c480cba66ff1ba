// Stand-in for a mapper of a provider's state to a result.
package cn

import fn.ProviderState

fun interface StateMapper {
    fun b(state: ProviderState): Any?
}
