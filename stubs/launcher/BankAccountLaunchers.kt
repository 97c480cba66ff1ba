// Stand-in for the bank-account SDK's launchers: the registered activity launcher, the hosted surface and the result.
package launcher

import activityresult.ActivityResultLauncher

interface BankAccountLauncher

class InstantDebitsLauncher(val launcher: ActivityResultLauncher, val hostedSurface: String?) : BankAccountLauncher

class StandardLauncher(val launcher: ActivityResultLauncher, val hostedSurface: String?) : BankAccountLauncher

interface LauncherResult
