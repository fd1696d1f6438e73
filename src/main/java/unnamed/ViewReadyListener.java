/*
 * Another name for ContentViewHolder, adding no methods of its own.
 */
package unnamed;

public interface ViewReadyListener extends ContentViewHolder {
}
