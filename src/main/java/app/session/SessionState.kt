package app.session

/** copyWith stores each value it is given (the trailing int is not read). */
data class SessionState(val enabled: Boolean, val primary: Any?, val secondary: Any?, val loading: Boolean, val error: Throwable?) {
    companion object {
        @JvmStatic
        fun copyWith(s: SessionState, enabled: Boolean, primary: Any?, secondary: Any?, loading: Boolean, error: Throwable?, flags: Int) =
            s.copy(enabled = enabled, primary = primary, secondary = secondary, loading = loading, error = error)
    }
}
