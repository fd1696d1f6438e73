/*
 * Another name for TerminalParam, adding no fields or behaviour.
 */
package unnamed;

public class Terminal extends TerminalParam {
}
