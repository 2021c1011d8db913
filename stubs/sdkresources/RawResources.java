// Stand-in for the ShipBook logging SDK, which no registry serves: the id of its built-in
// configuration resource. The stand-in ships no such resource, so the id is 0 (no resource).
package sdkresources;

public final class RawResources {
    public static final int config = 0;

    private RawResources() {
    }
}
