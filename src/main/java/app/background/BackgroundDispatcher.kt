package app.background

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Runs the tasks given to it on one background thread, in order. */
class BackgroundDispatcher : Executor by Executors.newSingleThreadExecutor()
