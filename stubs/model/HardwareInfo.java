// Stand-in for the Bluetooth locker SDK ("SydaTix"), which no registry serves: the hardware part
// of the locker data: d_3 the locker uid, g the hardware id, f the hardware label.
package model;

public final class HardwareInfo {
    public Object d_3;
    public Object g;
    public Object f;
}
