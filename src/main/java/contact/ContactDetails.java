/*
 * Immutable contact record of name, email and phone with value equality and a readable toString,
 * where any field may be null.
 */
package contact;

import kotlin.jvm.internal.Intrinsics;

public final class ContactDetails {
    public final String name;
    public final String phone;
    public final String email;

    /**
     * Arguments run name, email, phone, unlike the field declaration order, so a caller that swaps
     * the last two stores the email as the phone.
     */
    public ContactDetails(String name, String email, String phone) {
        this.name = name;
        this.email = email;
        this.phone = phone;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ContactDetails(name=");
        sb.append(this.name);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", phone=");
        return sb.append(this.phone).append(")").toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactDetails)) {
            return false;
        }
        ContactDetails other = (ContactDetails) obj;
        return Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.email, other.email) && Intrinsics.areEqual(this.phone, other.phone);
    }

    public final int hashCode() {
        String name = this.name;
        int hashCode = name == null ? 0 : name.hashCode();
        String email = this.email;
        int hashCode2 = email == null ? 0 : email.hashCode();
        String phone = this.phone;
        // Combines as ((name * 31 + email) * 31 + phone), with a null field counting as 0, so a
        // contact with all three fields null hashes to 0.
        return ((hashCode2 + (hashCode * 31)) * 31) + (phone != null ? phone.hashCode() : 0);
    }
}
