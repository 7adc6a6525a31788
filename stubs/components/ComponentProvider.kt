// Stand-in for Firebase components' ComponentFactory (merged, missing) that EpubBookParser implements.
package components

import transport.DependencyContainer

interface ComponentProvider {
    fun getComponents(dependencyContainer: DependencyContainer): Any
}
