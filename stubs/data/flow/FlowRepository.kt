// Stand-in for the bank-link SDK's flow repository, which the session view model only holds.
package data.flow

interface FlowRepository
