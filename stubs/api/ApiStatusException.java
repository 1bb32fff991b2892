package api;

/**
 * Stand-in for Play services' ApiException, with its status code.
 */
public class ApiStatusException extends Exception {
    public final Status status;

    public ApiStatusException(int code) {
        super(code + ": ");
        status = new Status(code);
    }

    /** The status: its code. */
    public static final class Status {
        public final int code;

        Status(int code) {
            this.code = code;
        }
    }
}
