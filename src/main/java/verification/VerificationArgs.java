/*
 * A Parcelable pair of strings for the verification screens. writeToParcel and CREATOR handle the
 * fields in the same order, id first, and either field may be null.
 */
package verification;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the e-mail verification screens keep under "68" to resend the verification mail: the
 * user's id and the value passed with it to resendMail.
 */
public final class VerificationArgs implements Parcelable {
    public final String mailId;
    public final String mailToken;

    public VerificationArgs(String mailId, String mailToken) {
        this.mailId = mailId;
        this.mailToken = mailToken;
    }

    public final String getMailId() {
        return mailId;
    }

    public final String getMailToken() {
        return mailToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mailId);
        dest.writeString(mailToken);
    }

    public static final Parcelable.Creator<VerificationArgs> CREATOR = new Parcelable.Creator<VerificationArgs>() {
        @Override
        public VerificationArgs createFromParcel(Parcel source) {
            // Java evaluates constructor arguments left to right, so the first readString fills
            // mailId and the second fills mailToken, in the order writeToParcel wrote them.
            return new VerificationArgs(source.readString(), source.readString());
        }

        @Override
        public VerificationArgs[] newArray(int size) {
            return new VerificationArgs[size];
        }
    };
}
