package app.parser

import app.model.Model
import org.json.JSONObject

/** Turns a JSON object into a model, or null when a required field is missing. */
interface ModelParser {
    fun parse(json: JSONObject): Model?
}
