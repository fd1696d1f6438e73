/*
 * Another name for TerminalInfo, adding no fields or behaviour.
 */
package unnamed;

public class TerminalParam extends TerminalInfo {
}
