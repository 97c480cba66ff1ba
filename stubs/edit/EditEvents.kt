// Stand-in for the payment sheet's edit-screen events.
package edit

interface EditEvent

class BrandSelected(val brand: String) : EditEvent

class BrandDropdownShown(val initialBrand: String) : EditEvent
