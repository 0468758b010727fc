/*
 * Three classification states, each carrying a fixed code from 0 to 2 that getCode returns.
 */
package app.hashing;

public enum Classification implements CodedValue {
    UNKNOWN_CLASSIFICATIONS(0),
    NO_CLASSIFICATIONS(1),
    ALL_CLASSIFICATIONS(2);
    public final int code;

    Classification(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
