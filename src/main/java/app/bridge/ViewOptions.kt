package app.bridge

/** The options that the Dart side sets on a view. */
class ViewOptions
