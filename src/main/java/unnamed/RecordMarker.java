/*
 * Marker interface that adds no members of its own to TextAppender.
 */
package unnamed;

public interface RecordMarker extends TextAppender {}
