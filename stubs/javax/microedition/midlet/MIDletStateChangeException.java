// Stand-in for MIDP's MIDletStateChangeException.
package javax.microedition.midlet;

public class MIDletStateChangeException extends Exception {
}
