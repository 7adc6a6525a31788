package explore

/**
 * Each call returns a new ExploreViewModel2, so no instance is shared.
 */
object ExploreViewModelFactory : () -> ExploreViewModel2 {
    override fun invoke(): ExploreViewModel2 {
        return ExploreViewModel2()
    }
}
