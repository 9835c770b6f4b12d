// Stand-in for Media3's UnrecognizedInputFormatException.
package errors;

import java.io.IOException;

public class UnrecognizedInputException extends IOException {

    public final boolean contentIsMalformed;
    public final int dataType;

    public UnrecognizedInputException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }
}
