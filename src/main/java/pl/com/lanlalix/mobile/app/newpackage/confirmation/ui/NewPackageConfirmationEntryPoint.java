package pl.com.lanlalix.mobile.app.newpackage.confirmation.ui;

// Hilt entry point of the confirmation fragment; it declares no members.
public interface NewPackageConfirmationEntryPoint {
}
