/*
 * Value object holding a library name, a Firelog on/off flag and a Firelog event type, exposed
 * through the LoggingOptions getters. equals compares against any LoggingOptions through those
 * getters. hashCode mixes the three fields with the multiplier 1000003, and toString prints them
 * as MLKitLoggingOptions{...}.
 */
package collect;

public final class MlKitLoggingOptions extends LoggingOptions {
    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any LoggingOptions implementation can compare equal; the other side is read only through
        // its getters, never through its fields.
        if (!(obj instanceof LoggingOptions)) {
            return false;
        }
        LoggingOptions that = (LoggingOptions) obj;
        if (this.libraryName.equals(that.getLibraryName())
            && this.enableFirelog == that.getEnableFirelog()
            && this.firelogEventType == that.getFirelogEventType()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // XORs in each field and multiplies by 1000003 between fields; the flag contributes 1231
        // when true and 1237 when false, the constants Boolean.hashCode uses.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003 ^ (this.enableFirelog ? 1231 : 1237)) * 1000003
            ^ this.firelogEventType;
    }


    @Override
    public String toString() {
        String libraryName = this.libraryName;
        boolean enableFirelog = this.enableFirelog;
        // The builder capacity is the name length plus 84 for the fixed text and other fields, and
        // StringBuilder grows the buffer if that falls short.
        return new StringBuilder(libraryName.length() + 84).append("MLKitLoggingOptions{libraryName=").append(libraryName)
            .append(", enableFirelog=").append(enableFirelog).append(", firelogEventType=").append(this.firelogEventType).append(
            "}").toString();
    }

    /**
     * Stores the three values as given, with no null or range checks.
     */
    public MlKitLoggingOptions(
                               String libraryName,
                               boolean enableFirelog,
                               int firelogEventType) {

        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public boolean getEnableFirelog() {
        return this.enableFirelog;
    }

    @Override
    public int getFirelogEventType() {
        return this.firelogEventType;
    }
}
