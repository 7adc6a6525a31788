// Stand-in for Firebase Crashlytics internals (not served): the report uploader and the report
// file it deletes after a send. Only what DispatchingCallback kind 12 reads.
package core

import java.io.File

class ReportUploader

class ReportFile(val name: String, val file: File)
