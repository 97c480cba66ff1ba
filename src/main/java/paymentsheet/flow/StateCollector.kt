package paymentsheet.flow

/**
 * Collects [HostViewModel.topAppBarState] and forwards each emission to the
 * host's top app bar update.
 */
internal suspend fun HostViewModel.collectState() {
    // kind 0 sends each emission to the HostViewModel branch.
    topAppBarState.collect(
        CallbackAdapter(
            target = this,
            kind = 0,
        ),
    )
}
