// Stand-in for the Firebase result object (not served) that DispatchingCallback kind 14 hands on
// as a finished task.
package installations

class InstallationResult
