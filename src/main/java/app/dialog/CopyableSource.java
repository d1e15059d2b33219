/*
 * Declares no members of its own; it only extends Marker.
 */
package app.dialog;

public interface CopyableSource
        extends Marker {

}
