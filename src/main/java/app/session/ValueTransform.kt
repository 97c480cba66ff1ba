package app.session

/** The transform that TransformingFlow kind 0 hands on with the preferences it maps. */
interface ValueTransform
