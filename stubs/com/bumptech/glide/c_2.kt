// Stand-in for the engine type that one glue.Adapter constructor wraps; nothing calls into it.
package com.bumptech.glide

object c_2
