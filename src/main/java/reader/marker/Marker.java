package reader.marker;

/**
 * Empty marker type with no members.
 */
public interface Marker {
}
