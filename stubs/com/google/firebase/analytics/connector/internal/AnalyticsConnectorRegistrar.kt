// Stand-in for the analytics connector registrar's factory lambda (its real one is private): no analytics connector here.
package com.google.firebase.analytics.connector.internal

import transport.DependencyContainer

object AnalyticsConnectorRegistrar {
    @JvmStatic
    fun `_lambda$getComponents$0`(container: DependencyContainer): Any = Any()
}
