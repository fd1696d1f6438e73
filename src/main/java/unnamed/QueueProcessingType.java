package unnamed;

/**
 * The order in which the image loader runs its tasks.
 */
public enum QueueProcessingType {
	/**
	 * FIFO runs tasks in the order they were queued; LIFO runs the newest first.
	 */
	FIFO, LIFO
}
