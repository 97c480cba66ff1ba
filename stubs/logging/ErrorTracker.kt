// Stand-in for the payments SDK's error tracker.
package logging

class ErrorTracker
