/*
 * Lists the possible outcomes of validating a package, one constant per case.
 */
package pl.com.lanlalix.mobile.app.base.service

enum class PackageValidationResults {
    SUCCESS,
    NO_PACKAGE_IN_DATABASE,
    INVALID_BARCODE,
    ALREADY_RESERVED,
    OTHER_USER_ALREADY_RESERVED
}
