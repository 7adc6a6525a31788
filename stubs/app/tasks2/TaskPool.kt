// Stand-in for the pooled object the pool factory in app.reader.core.AppHelper creates (merged
// library glue, not served); no member of it is called.
package app.tasks2

class TaskPool
