/*
 * Supplies a new ExploreRepository each time it is invoked.
 */
package explore

object ExploreRepositoryFactory : () -> ExploreRepository {
    override fun invoke(): ExploreRepository = ExploreRepository()
}
