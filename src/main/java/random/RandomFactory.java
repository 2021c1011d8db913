package random;

import kotlin.random.Random;

import platform.PlatformApi;
import platformrandom.PlatformRandomProvider;

public abstract class RandomFactory {
    public static final Random.Default defaultRandom = Random.Default;
    public static final RandomProvider PROVIDER;

    static {
        Integer sdkVersion = PlatformApi.sdkVersion;
        // An unknown API level is treated like API 34 or later
        PROVIDER = (sdkVersion == null || sdkVersion.intValue() >= 34) ? new PlatformRandomProvider() : new LocalRandomProvider();
    }
}
