// Stand-in for Jetty's EofException: the peer closed the connection.
package error;

import java.io.EOFException;

public class EofException extends EOFException {
}
