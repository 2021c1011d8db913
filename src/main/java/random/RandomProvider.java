/*
 * Abstract source of a java.util.Random, chosen once by RandomFactory according to API level.
 */
package random;

import java.util.Random;

public abstract class RandomProvider extends RandomFactory {
    public abstract Random getRandom();
}
