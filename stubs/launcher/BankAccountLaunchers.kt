// Stand-in for the bank-account SDK's launchers: the registered activity launcher and the hosted surface.
package launcher

import activityresult.ActivityResultLauncher

interface BankAccountLauncher

class InstantDebitsLauncher(val launcher: ActivityResultLauncher, val hostedSurface: String?) : BankAccountLauncher

class StandardLauncher(val launcher: ActivityResultLauncher, val hostedSurface: String?) : BankAccountLauncher
