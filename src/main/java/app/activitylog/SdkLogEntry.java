/*
 * Holds one log record: type, parcel id, sync key, timestamp and JSON text.
 */
package app.activitylog;

public final class SdkLogEntry {
    public String logType;
    public String parcelId;
    public String syncKey;
    public long timestamp;
    public String json;
}
