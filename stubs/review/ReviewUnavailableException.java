// Stand-in for Play Core's ReviewException with the "Play Store not found" error code: the review
// flow cannot run on this device.
package review;

public final class ReviewUnavailableException extends Exception {

    public ReviewUnavailableException() {
        super("Play Store app is either not installed or not the official version");
    }
}
