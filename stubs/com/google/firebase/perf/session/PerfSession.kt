// Stand-in for Firebase Performance (not served): a performance session, as PerfSessionListener
// receives it. It carries no members.
package com.google.firebase.perf.session

class PerfSession
