package pl.com.lanlalix.mobile.app.list.viewmodel

import pl.com.lanlalix.mobile.app.list.data.BannerDto
import pl.com.lanlalix.mobile.app.list.data.PackageDto

/** The list view models hold and hand out the mapped packages and banners under these names. */
typealias PackageUI = PackageDto
typealias SearchedPackageUI = PackageDto
typealias BannerUI = BannerDto
