// Stand-in for the crash SDK's report queue, which sends through its transport.
package reports

class ReportQueue(val transport: Any?)
