/*
 * Adds a view model type parameter to BaseActivity and declares no members of its own.
 */
package app.base

import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

abstract class VMBaseActivity<VB : ViewBinding, VM : ViewModel> : BaseActivity<VB>()
