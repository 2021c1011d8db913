/*
 * Serializable outcome of a Google Pay attempt; GooglePayActivity builds one with isCompleted
 * false and isError true when the wallet reports an error.
 */
package pl.welrilin.p24lib.google_pay;

import java.io.Serializable;

public class GooglePayResult implements Serializable {
    private boolean isCompleted;
    private boolean isError;
    private String errorCode;

    public GooglePayResult(String errorCode, boolean isCompleted, boolean isError) {
        this.isCompleted = isCompleted;
        this.isError = isError;
        this.errorCode = errorCode;
    }

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final boolean isCompleted() {
        return this.isCompleted;
    }

    public final boolean isError() {
        return this.isError;
    }

    @Override
    public final String toString() {
        // Readable form for logs, e.g. GooglePayResult{isCompleted=false, isError=true,
        // errorCode=8}.
        return "GooglePayResult{isCompleted=" + this.isCompleted + ", isError=" + this.isError + ", errorCode=" + this.errorCode + "}";
    }
}
