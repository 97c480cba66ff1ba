// Stand-in for a UI-kit value, passed on as a type.
package eq

class UiValue
