/*
 * Checked exception carrying a message and the cause of a failed operator setup.
 */
package operator;

public class OperatorSetupException extends Exception {
    public OperatorSetupException(String message, Throwable cause) {
        super(message, cause);
    }
}
