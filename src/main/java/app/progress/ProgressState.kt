package app.progress

/** The progress of the message form's submission, whose [status] the submit button shows. */
class ProgressState(val status: Any?)
