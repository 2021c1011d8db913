package pl.com.lanlalix.mobile.app.newpackage.viewmodel

/**
 * The shared view model of NewPackageActivity and its steps is the class NewPackageViewModel,
 * declared in NewPackageActivityViewModel.kt; the compiled lambda and coroutine classes beside it
 * name it by that file's name.
 */
typealias NewPackageActivityViewModel = NewPackageViewModel
