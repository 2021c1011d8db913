/*
 * Exposes a frame's caller as another CallerFrame, so frames can be followed link by link.
 */
package util.caller;

public interface CallerFrame {

    CallerFrame getCallerFrame();
}
