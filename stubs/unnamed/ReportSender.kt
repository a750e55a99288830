// Stand-in for the crash reporter's report uploader (Firebase's crash-report server can't be reached
// here).
package unnamed

/** Sends cached crash reports: no crash-report server is reachable here, so they are dropped. */
class ReportSender {
    fun send(filter: Any?, settings: ReportSettings?) {}
}
