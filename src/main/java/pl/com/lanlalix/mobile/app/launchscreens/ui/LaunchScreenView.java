package pl.com.lanlalix.mobile.app.launchscreens.ui;

/**
 * Entry point of the activity component for the launch screen. Declares no members.
 */
public interface LaunchScreenView {
}
