/*
 * Lets a single Koin Module be appended to a module list with +, returning a new list.
 */
package app.module

import org.koin.core.module.Module

operator fun List<Module>.plus(module: Module) = this + listOf(module)
