package app.bridge

/** The instance manager that the host APIs share with the Dart side. */
typealias InstanceManager = app.interop.Cache
