package app.lambdas

// A popup's host; the popup can be positioned once both values are known.
class PopupHostLayout(var parentCoordinates: Any? = null, var popupContentSize: Any? = null)
