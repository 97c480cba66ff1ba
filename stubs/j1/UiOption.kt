// Stand-in for a Compose option, passed on as a type.
package j1

class UiOption
