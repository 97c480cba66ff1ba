package app.form

/** A form field that offers a fixed set of choices, by id. */
class Form(val choices: List<String>)
