// Stand-in for the customer state.
package customers

class CustomerState
