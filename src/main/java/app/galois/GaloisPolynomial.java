/*
 * Polynomial over a GaloisField with coefficients stored from the highest degree down. Leading
 * zeros are stripped, so index 0 is the leading coefficient and the zero polynomial is exactly
 * {0}. Addition, scalar and polynomial products, monomial shifts and evaluation each rely on that
 * form, and results are built through the constructor. Coefficient products go through the field's
 * multiply, and addition is XOR.
 */
package app.galois;

public final class GaloisPolynomial {
    public final GaloisField field;
    /**
     * Index 0 holds the highest-degree term; getCoefficient(d) reads index length - 1 - d.
     */
    public final int[] coefficients;

    public GaloisPolynomial(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = coefficients.length;
        // An array that needs no trimming is kept as given, not copied, so the caller must not
        // change it afterwards.
        if (length <= 1 || coefficients[0] != 0) {
            this.coefficients = coefficients;
            return;
        }
        // Strips leading zero coefficients.
        int firstNonZero = 1;
        while (firstNonZero < length && coefficients[firstNonZero] == 0) {
            firstNonZero++;
        }
        if (firstNonZero == length) {
            // All-zero input such as {0, 0, 0} becomes {0}, the form isZero checks for.
            this.coefficients = new int[]{0};
            return;
        }
        int newLength = length - firstNonZero;
        // Example: {0, 0, 5, 7} gives firstNonZero 2 and keeps {5, 7}.
        int[] trimmed = new int[newLength];
        this.coefficients = trimmed;
        System.arraycopy(coefficients, firstNonZero, trimmed, 0, newLength);
    }

    public GaloisPolynomial addOrSubtract(GaloisPolynomial galoisPolynomial) {
        if (!this.field.equals(galoisPolynomial.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (isZero()) {
            return galoisPolynomial;
        }
        if (galoisPolynomial.isZero()) {
            return this;
        }
        int[] larger = this.coefficients;
        int[] smaller = galoisPolynomial.coefficients;
        // After the swap, larger has at least as many terms; with equal lengths the other
        // polynomial's array counts as larger, which gives the same sum.
        if (larger.length <= smaller.length) {
            int[] temp = larger;
            larger = smaller;
            smaller = temp;
        }
        int[] sum = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        // The longer polynomial's leading terms have no partner and are copied as they are. The
        // rest are aligned at the low-degree end and XORed, so {1, 2, 3} plus {5, 6} gives {1, 7,
        // 5}.
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sum[i] = smaller[i - lengthDiff] ^ larger[i];
        }
        // The constructor strips any leading zeros left when equal terms cancel.
        return new GaloisPolynomial(this.field, sum);
    }

    public int evaluateAt(int a) {
        if (a == 0) {
            return getCoefficient(0);
        }
        int[] values = this.coefficients;
        int result = values[0];
        // At 1 every power equals 1, so the value is the XOR of all coefficients.
        if (a == 1) {
            int sum = 0;
            for (int coefficient : values) {
                GaloisField largestField = GaloisField.FIELD_4096;
                sum ^= coefficient;
            }
            return sum;
        }
        for (int index = 1; index < values.length; index++) {
            // Horner's rule from the leading coefficient: in FIELD_16, {1, 2} at a = 2 gives 2 * 1
            // ^ 2 = 0.
            result = this.field.multiply(a, result) ^ values[index];
        }
        return result;
    }

    public int getCoefficient(int degree) {
        int[] values = this.coefficients;
        return values[(values.length - 1) - degree];
    }

    public boolean isZero() {
        // Relies on the constructor leaving a nonzero leading coefficient on every nonzero
        // polynomial.
        return this.coefficients[0] == 0;
    }

    public GaloisPolynomial multiplyScalar(int scalar) {
        if (scalar == 0) {
            return this.field.zero;
        }
        if (scalar == 1) {
            // Returns this same instance, not a copy.
            return this;
        }
        int[] values = this.coefficients;
        int length = values.length;
        int[] product = new int[length];
        for (int i = 0; i < length; i++) {
            product[i] = this.field.multiply(values[i], scalar);
        }
        return new GaloisPolynomial(this.field, product);
    }

    public GaloisPolynomial multiply(GaloisPolynomial galoisPolynomial) {
        if (!this.field.equals(galoisPolynomial.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (isZero() || galoisPolynomial.isZero()) {
            return this.field.zero;
        }
        int[] thisCoefficients = this.coefficients;
        int length = thisCoefficients.length;
        int[] otherCoefficients = galoisPolynomial.coefficients;
        int otherLength = otherCoefficients.length;
        int[] product = new int[(length + otherLength) - 1];
        for (int i = 0; i < length; i++) {
            int coefficient = thisCoefficients[i];
            for (int j = 0; j < otherLength; j++) {
                // Each pair of terms adds into slot i + j by XOR, so {1, 1} times {1, 1} gives {1,
                // 0, 1} because the two middle products cancel.
                product[i + j] = product[i + j] ^ this.field.multiply(coefficient, otherCoefficients[j]);
            }
        }
        return new GaloisPolynomial(this.field, product);
    }

    public GaloisPolynomial multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return this.field.zero;
        }
        int[] values = this.coefficients;
        int length = values.length;
        // The extra degree slots stay 0, which shifts every term up: {1, 2} with degree 2 and
        // coefficient 1 gives {1, 2, 0, 0}.
        int[] product = new int[degree + length];
        for (int i = 0; i < length; i++) {
            product[i] = this.field.multiply(values[i], coefficient);
        }
        return new GaloisPolynomial(this.field, product);
    }

    public String toString() {
        if (isZero()) {
            return "0";
        }
        StringBuilder sb = new StringBuilder((this.coefficients.length - 1) * 8);
        for (int length = this.coefficients.length - 1; length >= 0; length--) {
            int coefficient = getCoefficient(length);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    sb.append(length == this.coefficients.length - 1 ? "-" : " - ");
                    coefficient = -coefficient;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                if (length == 0 || coefficient != 1) {
                    GaloisField field = this.field;
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    // Coefficients print as powers of a through logTable, so in FIELD_16 {1, 2, 3}
                    // prints as x^2 + ax + a^4.
                    int power = field.logTable[coefficient];
                    if (power == 0) {
                        sb.append('1');
                    } else if (power == 1) {
                        sb.append('a');
                    } else {
                        sb.append("a^");
                        sb.append(power);
                    }
                }
                if (length != 0) {
                    if (length == 1) {
                        sb.append('x');
                    } else {
                        sb.append("x^");
                        sb.append(length);
                    }
                }
            }
        }
        return sb.toString();
    }
}
