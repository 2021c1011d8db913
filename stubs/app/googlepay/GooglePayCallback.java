// Stand-in for the Przelewy24 payment library (p24lib), which no registry serves here: the type
// its Google Pay screen passes to the app's transaction registrar. The app only casts it back to
// GooglePayActivity, so it declares nothing.
package app.googlepay;

public interface GooglePayCallback {
}
