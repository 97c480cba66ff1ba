// Stand-in for a UI-kit option, passed on as a type.
package eq

class UiOption
