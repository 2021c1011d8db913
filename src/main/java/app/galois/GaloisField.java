/*
 * Arithmetic over a binary field of a given size, using exponent and logarithm tables built from
 * the primitive value. multiply and inverse add or negate logarithms modulo size - 1. Each field
 * also holds shared zero and one polynomials for GaloisPolynomial. The DEFAULT constants refer to
 * the same instances as FIELD_256 and FIELD_64.
 */
package app.galois;

public final class GaloisField {
    public static final GaloisField DEFAULT_FIELD_256;
    public static final GaloisField DEFAULT_FIELD_64;
    public static final GaloisField FIELD_1024 = new GaloisField(1033, 1024, 1);
    public static final GaloisField FIELD_16 = new GaloisField(19, 16, 1);
    public static final GaloisField FIELD_256;
    public static final GaloisField FIELD_256_BASE0;
    public static final GaloisField FIELD_4096 = new GaloisField(4201, 4096, 1);
    public static final GaloisField FIELD_64;
    public final int[] expTable;
    public final int generatorBase;
    public final int[] logTable;
    public final GaloisPolynomial one;
    public final int primitive;
    public final int size;
    public final GaloisPolynomial zero;

    static {
        GaloisField galoisField = new GaloisField(67, 64, 1);
        FIELD_64 = galoisField;
        // The only predefined field whose generatorBase is 0 instead of 1.
        FIELD_256_BASE0 = new GaloisField(285, 256, 0);
        FIELD_256 = new GaloisField(301, 256, 1);
        DEFAULT_FIELD_256 = FIELD_256;
        DEFAULT_FIELD_64 = FIELD_64;
    }

    public GaloisField(int primitive, int size, int generatorBase) {
        int[] expValues;
        int fieldSize;
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        // Builds the exponent table, then the logarithm table as its inverse.
        int value = 1;
        int index = 0;
        while (true) {
            expValues = this.expTable;
            fieldSize = this.size;
            if (index >= fieldSize) {
                break;
            }
            expValues[index] = value;
            value <<= 1;
            if (value >= fieldSize) {
                // Doubling past the field size folds back using primitive: for FIELD_16, 8 doubles
                // to 16, and (16 ^ 19) & 15 gives 3, so expTable[4] is 3.
                value = (value ^ primitive) & (fieldSize - 1);
            }
            index++;
        }
        // Stops at size - 2 because the table wraps: for FIELD_16, expTable[15] is 1 again and
        // would overwrite logTable[1]. logTable[0] stays 0, so callers must handle a zero value
        // before looking it up.
        for (int exponent = 0; exponent < fieldSize - 1; exponent++) {
            this.logTable[expValues[exponent]] = exponent;
        }
        this.zero = new GaloisPolynomial(this, new int[]{0});
        this.one = new GaloisPolynomial(this, new int[]{1});
    }

    public GaloisPolynomial buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        // A zero coefficient gives the shared zero polynomial whatever the degree; otherwise the
        // coefficient goes at index 0, because arrays run from the highest degree down.
        if (coefficient == 0) {
            return this.zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GaloisPolynomial(this, coefficients);
    }

    public int inverse(int value) {
        if (value == 0) {
            throw new ArithmeticException();
        }
        // Computes exp[size - 1 - log v]: in FIELD_16, log 2 is 1, so the inverse of 2 is
        // expTable[14] = 9.
        return this.expTable[(this.size - this.logTable[value]) - 1];
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        int[] logValues = this.logTable;
        // In FIELD_16, 8 times 2 adds logs 3 + 1 = 4, so the result is expTable[4] = 3.
        return this.expTable[(logValues[b] + logValues[a]) % (this.size - 1)];
    }

    public String toString() {
        return "GF(0x" + Integer.toHexString(this.primitive) + ',' + this.size + ')';
    }
}
