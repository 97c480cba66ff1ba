// Stand-in for Play Services' API task result: its status and data.
package tasks

import com.google.android.gms.common.api.Status

class TaskResult(val status: Status, val data: Any?)
