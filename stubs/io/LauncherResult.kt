// Stand-in for the payments SDK's launcher result type.
package io

interface LauncherResult
